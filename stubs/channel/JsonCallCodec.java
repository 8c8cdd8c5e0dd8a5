// Stand-in for Flutter's JSON method codec: values as UTF-8 JSON text through org.json.
package channel;

import app.coroutine.KeysetHandle;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/** A call is {"method": name, "args": arguments}; an envelope is a JSON array of its parts. */
public final class JsonCallCodec extends CallCodec {
    public static final JsonCallCodec INSTANCE = new JsonCallCodec();

    private JsonCallCodec() {}

    @Override
    public ByteBuffer encode(Object message) {
        if (message == null) {
            return null;
        }
        Object json = JSONObject.wrap(message);
        String text = json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json);
        return ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public Object decode(ByteBuffer message) throws JSONException {
        if (message == null) {
            return null;
        }
        byte[] bytes = new byte[message.remaining()];
        message.duplicate().get(bytes);
        // Any text after the first value is ignored here; the library's JSON codec rejects it with
        // IllegalArgumentException.
        return unwrap(new JSONTokener(new String(bytes, StandardCharsets.UTF_8)).nextValue());
    }

    @Override
    public KeysetHandle decodeCall(ByteBuffer message) throws JSONException {
        // A message that is not an object, or lacks a string method, throws ClassCastException or
        // JSONException here; the library throws IllegalArgumentException.
        JSONObject call = (JSONObject) decode(message);
        return new KeysetHandle(17, unwrap(call.opt("args")), call.getString("method"));
    }

    @Override
    public ByteBuffer encodeCall(String method, Object arguments) {
        HashMap<String, Object> call = new HashMap<>();
        call.put("method", method);
        call.put("args", arguments);
        return encode(call);
    }

    @Override
    ByteBuffer encodeEnvelope(boolean error, Object... parts) {
        return encode(Arrays.asList(parts));
    }

    @Override
    public List<Object> decodeEnvelope(ByteBuffer envelope) throws JSONException {
        JSONArray array = (JSONArray) decode(envelope);
        ArrayList<Object> parts = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            parts.add(unwrap(array.opt(i)));
        }
        return parts;
    }

    private static Object unwrap(Object value) {
        return value == JSONObject.NULL ? null : value;
    }
}
