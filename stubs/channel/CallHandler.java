// Stand-in for Flutter's method call handler.
package channel;

import app.coroutine.KeysetHandle;

import plugin.CallResult;

public interface CallHandler {
    /** call.value is the method name and call.extra its arguments. */
    void onCall(KeysetHandle call, CallResult result);
}
