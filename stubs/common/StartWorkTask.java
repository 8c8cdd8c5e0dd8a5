// Stand-in for WorkManager's merged start-work runnable (kind 3): starts a token's work on the launcher's processor.
package common;

import app.coroutine.KeysetHandle;

import work.Processor;
import work.StartToken;

public final class StartWorkTask implements Runnable {
    private final KeysetHandle launcher;
    private final StartToken token;
    private final KeysetHandle runtimeExtras;

    // kind 3 is the only role built: launcher is the kind-11 handle whose value is the processor.
    public StartWorkTask(KeysetHandle launcher, StartToken token, KeysetHandle runtimeExtras, int kind) {
        this.launcher = launcher;
        this.token = token;
        this.runtimeExtras = runtimeExtras;
    }

    @Override
    public void run() {
        ((Processor) launcher.value).startWork(token, runtimeExtras);
    }
}
