/*
 * Creates threads named by pool type plus a per-factory counter: the first thread is WM.task-1 for
 * a task executor and androidx.work-1 otherwise.
 */
package app.work;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean         taskExecutor;
    public final AtomicInteger   counter;

    public NamedThreadFactory(boolean taskExecutor) {
        this.taskExecutor = taskExecutor;
        this.counter = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        runnable.getClass();
        StringBuilder sb = new StringBuilder(this.taskExecutor ? "WM.task-" : "androidx.work-");
        // incrementAndGet keeps numbers unique when threads are created concurrently and makes
        // them start at 1.
        sb.append(this.counter.incrementAndGet());
        return new Thread(runnable, sb.toString());
    }
}
