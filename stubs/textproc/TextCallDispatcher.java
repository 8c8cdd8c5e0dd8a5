// Stand-in for Flutter's process-text channel call handler (kind 4).
package textproc;

import app.coroutine.KeysetHandle;

import callbacks.CallDispatcher;

import channel.CallHandler;

import plugin.CallResult;

public final class TextCallDispatcher implements CallHandler {
    public final KeysetHandle owner;

    public TextCallDispatcher(KeysetHandle owner, int kind) {
        this.owner = owner;
    }

    /** queryTextActions and processTextAction go to the channel's handler; other methods are not implemented. */
    @Override
    public void onCall(KeysetHandle call, CallResult result) {
        String method = (String) call.value;
        boolean known = method.equals("ProcessText.queryTextActions") || method.equals("ProcessText.processTextAction");
        CallDispatcher.forward(owner, known ? method : null, call.extra, result);
    }
}
