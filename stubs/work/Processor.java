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

    /** Starts the token's work unless it runs already. */
    public synchronized void startWork(StartToken token, KeysetHandle runtimeExtras) {
        running.putIfAbsent(token.id, runtimeExtras);
    }

    public synchronized void stopWork(StartToken token, int reason) {
        stopReasons.put(token.id, reason);
        running.remove(token.id);
    }
}
