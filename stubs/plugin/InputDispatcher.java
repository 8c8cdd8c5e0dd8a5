// Stand-in for Flutter's text-input channel call handler (kind 5).
package plugin;

import app.coroutine.KeysetHandle;

import callbacks.CallDispatcher;

import channel.CallHandler;

import org.json.JSONException;
import org.json.JSONObject;

/** setEditingState's JSON state becomes the editing-state map before the channel's handler sees it. */
public final class InputDispatcher implements CallHandler {
    public final KeysetHandle owner;

    public InputDispatcher(KeysetHandle owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void onCall(KeysetHandle call, CallResult result) {
        String method = (String) call.value;
        Object arguments = call.extra;
        switch (method) {
            case "TextInput.setEditingState":
                JSONObject state = (JSONObject) arguments;
                try {
                    arguments = KeysetHandle.editingState(state.getString("text"), state.getInt("selectionBase"),
                            state.getInt("selectionExtent"), state.getInt("composingBase"), state.getInt("composingExtent"));
                } catch (JSONException e) {
                    result.error("error", e.getMessage(), null);
                    return;
                }
                break;
            // setClient's arguments pass through raw, whereas Flutter parses them into a client ID
            // and configuration.
            case "TextInput.setClient":
            case "TextInput.show":
            case "TextInput.hide":
            case "TextInput.clearClient":
                break;
            // Flutter's channel also handles methods such as TextInput.requestAutofill and
            // otherwise answers notImplemented.
            default:
                method = null;
        }
        CallDispatcher.forward(owner, method, arguments, result);
    }
}
