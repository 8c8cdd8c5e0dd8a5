// Stand-in for WorkManager's StopWorkRunnable: stops a token's work on the processor.
package worktasks;

import work.Processor;
import work.StartToken;

public final class StopWorkTask implements Runnable {
    private final Processor processor;
    private final StartToken token;
    private final int reason;

    // Only stopInForeground = false is used: the work is stopped whether or not it is in the foreground.
    public StopWorkTask(Processor processor, StartToken token, boolean stopInForeground, int reason) {
        this.processor = processor;
        this.token = token;
        this.reason = reason;
    }

    @Override
    public void run() {
        processor.stopWork(token, reason);
    }
}
