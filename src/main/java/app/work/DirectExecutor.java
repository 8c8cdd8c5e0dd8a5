/*
 * Runs each task at once on the calling thread, so an exception from the task reaches the caller
 * of execute.
 */
package app.work;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    DirectExecutor() {}

    @Override
    public final void execute(Runnable runnable) {
        runnable.getClass();
        runnable.run();
    }

    @Override
    public final String toString() {
        return "DirectExecutor";
    }
}
