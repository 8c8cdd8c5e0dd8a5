// Stand-in for Flutter's platform (kind 4) and localization (kind 3) channel call handlers.
package callbacks;

import app.coroutine.KeysetHandle;

import channel.CallHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import plugin.CallResult;

/**
 * Decodes the calls its kind knows and hands them to the channel's handler (owner.extra); the
 * platform calls get their arguments decoded first, and a bad argument answers an error.
 */
public final class CallDispatcher implements CallHandler {
    public final KeysetHandle owner;
    public final int kind;

    public CallDispatcher(KeysetHandle owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onCall(KeysetHandle call, CallResult result) {
        String method = (String) call.value;
        Object arguments = call.extra;
        try {
            if (kind == 3) {
                if (!method.equals("Localization.getStringResource")) {
                    method = null;
                }
            } else if (method.equals("SystemChrome.setPreferredOrientations")) {
                arguments = KeysetHandle.decodeOrientations(owner, (JSONArray) arguments);
            } else if (method.equals("SystemChrome.setEnabledSystemUIOverlays")) {
                arguments = KeysetHandle.decodeOverlays(owner, (JSONArray) arguments);
            } else if (method.equals("SystemChrome.setEnabledSystemUIMode")) {
                arguments = KeysetHandle.decodeUiMode(owner, (String) arguments);
            } else if (method.equals("SystemChrome.setSystemUIOverlayStyle")) {
                arguments = KeysetHandle.decodeBarStyle(owner, (JSONObject) arguments);
            } else {
                method = null;
            }
        } catch (JSONException | NoSuchFieldException e) {
            result.error("error", e.getMessage(), null);
            return;
        }
        forward(owner, method, arguments, result);
    }

    /**
     * Passes the call on to the CallHandler in owner.extra as a kind-17 call. An unknown method
     * (null) or a channel without a handler answers notImplemented.
     */
    public static void forward(KeysetHandle owner, String method, Object arguments, CallResult result) {
        if (method == null || owner.extra == null) {
            result.notImplemented();
            return;
        }
        ((CallHandler) owner.extra).onCall(new KeysetHandle(17, arguments, method), result);
    }
}
