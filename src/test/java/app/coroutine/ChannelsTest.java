/*
 * Drives platform channels end to end through a Messenger: each test registers a handler, sends an
 * encoded method call and decodes the reply envelope, checking how arguments are converted before
 * the handler sees them, how failures become error envelopes, and that unhandled methods get no
 * reply. Later tests call the argument accessors and the orientation, overlay, UI mode and bar
 * style decoders directly.
 */
package app.coroutine;

import static org.junit.Assert.*;

import channel.*;
import common.ChannelState;
import input.KeyTracker;
import java.nio.ByteBuffer;
import java.util.*;
import keys.KeyboardHost;
import messenger.Messenger;
import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import plugin.*;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    private static final CallCodec JSON = JsonCallCodec.INSTANCE, STD = StandardCallCodec.INSTANCE;
    /**
     * Answers with the call's already converted arguments, so the reply shows what the channel
     * handed to the handler.
     */
    private static final CallHandler ECHO = (call, result) -> result.success(call.extra);
    private final Messenger messenger = new Messenger();

    private List<Object> call(String channel, CallCodec codec, String method, Object arguments) throws Exception {
        ByteBuffer reply = messenger.send("flutter/" + channel, codec.encodeCall(method, arguments));
        // A null reply means nobody answered; otherwise the envelope decodes to a list, one value
        // on success or an error code, message, details and, for a throwing handler, a stack
        // trace.
        return reply == null ? null : codec.decodeEnvelope(reply);
    }

    private static int orientations(String... names) {
        JSONArray array = new JSONArray();
        for (String name : names) {
            array.put("DeviceOrientation." + name);
        }
        return KeysetHandle.decodeOrientations(null, array);
    }

    @Test
    public void platformChannelDecodesOrientations() throws Exception {
        // The handle built with 4 serves the platform channel, as the calls below show, and takes
        // the handler in its extra field.
        new KeysetHandle(messenger, 4).extra = ECHO;
        String set = "SystemChrome.setPreferredOrientations";
        // Two portrait values reach the handler as the single code 12, not as the list sent.
        assertEquals(List.of(12), call("platform", JSON, set,
                List.of("DeviceOrientation.portraitUp", "DeviceOrientation.portraitDown")));
        // An unknown orientation name becomes an error envelope with null details, and an
        // unhandled method gets no reply.
        assertEquals(Arrays.asList("error", "No such DeviceOrientation: up", null), call("platform", JSON, set, List.of("up")));
        assertNull(call("platform", JSON, "SystemChrome.other", null));
    }

    @Test
    public void textInputChannelBuildsEditingState() throws Exception {
        new KeysetHandle(messenger, 7).extra = ECHO;
        String set = "TextInput.setEditingState";
        // The argument map arrives as a JSONObject; leaving out the selection and composing fields
        // produces an error envelope instead.
        JSONObject state = (JSONObject) call("textinput", JSON, set, Map.of("text", "hi", "selectionBase", 1,
                "selectionExtent", 2, "composingBase", -1, "composingExtent", 0)).get(0);
        assertEquals("hi", state.getString("text"));
        assertEquals(2, state.getInt("selectionExtent"));
        assertEquals(-1, state.getInt("composingBase"));
        assertEquals("error", call("textinput", JSON, set, Map.of("text", "hi")).get(0));
    }

    @Test
    public void localizationChannelAnswersAndReportsAThrowingHandler() throws Exception {
        new KeysetHandle(messenger, 3).extra = (CallHandler) (call, result) -> {
            if (!call.hasArgument("locale")) {
                throw new IllegalStateException("no locale");
            }
            result.success(call.argument("key") + "@" + call.argument("locale"));
        };
        String get = "Localization.getStringResource";
        assertEquals(List.of("title@fr"), call("localization", JSON, get, Map.of("key", "title", "locale", "fr")));
        List<Object> error = call("localization", JSON, get, Map.of("key", "title"));
        // A throwing handler yields an error envelope with the exception's message, null details
        // and a stack trace naming the exception class.
        assertEquals(Arrays.asList("error", "no locale", null), error.subList(0, 3));
        assertTrue(((String) error.get(3)).contains("IllegalStateException"));
    }

    @Test
    public void processTextChannelUsesStandardCodec() throws Exception {
        // This channel uses the standard codec and passes the argument list through unchanged, so
        // element 1 is the text.
        new KeysetHandle(messenger, RuntimeEnvironment.getApplication().getPackageManager()).extra =
                (CallHandler) (call, result) -> result.success(Map.of("text", ((List) call.extra).get(1) + "!"));
        assertEquals(List.of(Map.of("text", "abc!")),
                call("processtext", STD, "ProcessText.processTextAction", Arrays.asList("id", "abc", false)));
        assertNull(call("processtext", STD, "ProcessText.other", null));
    }

    @Test
    public void keyboardChannelAnswersPressedKeys() throws Exception {
        KeyboardHost host = new KeyboardHost();
        new ChannelState(messenger, "flutter/keyboard", STD, 6).setHandler(new KeysetHandle(host));
        // With no keyboard attached the state is an empty map; once a tracker is attached its
        // pressed keys are returned.
        assertEquals(List.of(Map.of()), call("keyboard", STD, "getKeyboardState", null));
        KeyTracker tracker = new KeyTracker();
        host.keyboard = new ChannelState(tracker);
        tracker.pressedKeys.put(0x70004L, 0x61L);
        assertEquals(List.of(Map.of(0x70004L, 0x61L)), call("keyboard", STD, "getKeyboardState", null));
        assertNull(call("keyboard", STD, "other", null));
    }

    @Test
    public void messageChannelRepliesAndAnswersNullOnFailure() throws Exception {
        new ChannelState(messenger, "echo", STD, 0).setHandler((MessageHandler) (message, reply) -> {
            if (message.equals("boom")) {
                throw new IllegalArgumentException("boom");
            }
            reply.reply(message + "!");
        });
        assertEquals("hi!", STD.decode(messenger.send("echo", STD.encode("hi"))));
        // A message handler that throws makes the channel reply with null instead of passing the
        // exception on.
        assertNull(messenger.send("echo", STD.encode("boom")));
    }

    @Test
    public void argumentsComeFromMapsAndJsonObjectsOnly() {
        // Kind 17 holds a call's arguments: null means no arguments, a map is looked up by key,
        // and a list throws UnsupportedOperationException.
        KeysetHandle none = new KeysetHandle(17, null, "m");
        assertNull(none.argument("a"));
        assertFalse(none.hasArgument("a"));
        KeysetHandle map = new KeysetHandle(17, Map.of("a", 1), "m");
        assertEquals(1, map.argument("a"));
        assertTrue(map.hasArgument("a") && !map.hasArgument("b"));
        KeysetHandle list = new KeysetHandle(17, List.of(1), "m");
        assertThrows(UnsupportedOperationException.class, () -> list.argument("a"));
        assertThrows(UnsupportedOperationException.class, () -> list.hasArgument("a"));
    }

    @Test
    public void orientationCodes() {
        // Each set of names maps to a single code, and an empty array gives -1.
        assertEquals(1, orientations("portraitUp"));
        assertEquals(11, orientations("landscapeLeft", "landscapeRight"));
        assertEquals(13, orientations("portraitUp", "landscapeLeft", "portraitDown", "landscapeRight"));
        assertEquals(9, orientations("portraitDown", "landscapeLeft"));
        assertEquals(8, orientations("landscapeRight", "portraitUp"));
        assertEquals(-1, orientations());
    }

    @Test
    public void overlaysModeAndBarStyle() throws Exception {
        // Overlay names keep their order and repeats; an unknown overlay or UI mode name throws
        // NoSuchFieldException.
        assertEquals(List.of(UiOverlay.BOTTOM_OVERLAYS, UiOverlay.TOP_OVERLAYS, UiOverlay.BOTTOM_OVERLAYS), KeysetHandle
                .decodeOverlays(null, new JSONArray(List.of("SystemUiOverlay.bottom", "SystemUiOverlay.top", "SystemUiOverlay.bottom"))));
        assertThrows(NoSuchFieldException.class, () -> KeysetHandle.decodeOverlays(null, new JSONArray(List.of("left"))));
        assertEquals(2, KeysetHandle.decodeUiMode(null, "SystemUiMode.immersive"));
        assertThrows(NoSuchFieldException.class, () -> KeysetHandle.decodeUiMode(null, "SystemUiMode.full"));
        // Brightness.dark decodes to 2 and an explicit JSON null colour to null; the absent keys
        // read as null, apart from statusBarIconBrightness, which reads 0.
        BarStyle style = KeysetHandle.decodeBarStyle(null, new JSONObject().put("statusBarColor", 0xff000000)
                .put("systemNavigationBarIconBrightness", "Brightness.dark").put("systemNavigationBarColor", JSONObject.NULL)
                .put("systemNavigationBarContrastEnforced", false));
        assertEquals(Integer.valueOf(0xff000000), style.statusBarColor);
        assertEquals(0, style.statusBarIconBrightness);
        assertEquals(2, style.navigationBarIconBrightness);
        assertEquals(Boolean.FALSE, style.navigationBarContrastEnforced);
        assertNull(style.navigationBarColor);
        assertNull(style.navigationBarDividerColor);
    }
}
