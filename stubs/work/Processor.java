// Stand-in for WorkManager's Processor: keeps the work that runs, started and stopped by token.
package work;

import app.coroutine.KeysetHandle;

import java.util.HashMap;
import java.util.Map;

import workid.WorkKey;

public final class Processor {
    // Running work, with the runtime extras it was started with.
    public final Map<WorkKey, KeysetHandle> running = new HashMap<>();
    // The reason each work was last stopped for.
    public final Map<WorkKey, Integer> stopReasons = new HashMap<>();

    /** Starts the token's work; false when it runs already. */
    public synchronized boolean startWork(StartToken token, KeysetHandle runtimeExtras) {
        if (running.containsKey(token.id)) {
            return false;
        }
        running.put(token.id, runtimeExtras);
        return true;
    }

    /** Stops the token's work; false when it was not running. */
    public synchronized boolean stopWork(StartToken token, int reason) {
        stopReasons.put(token.id, reason);
        return running.remove(token.id) != null;
    }
}
