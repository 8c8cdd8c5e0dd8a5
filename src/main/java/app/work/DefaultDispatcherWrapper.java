/*
 * Exposes the default scheduler dispatcher as a DispatcherBase singleton, forwarding each dispatch
 * to it after null checks on both arguments.
 */
package app.work;

import coroutinecontext.ExecutionContext;

import coroutines.DispatcherBase;
import coroutines.DispatcherDefaults;

import scheduling.SchedulerDispatcher;

public final class DefaultDispatcherWrapper extends DispatcherBase {
    public static final DefaultDispatcherWrapper   instance = new DefaultDispatcherWrapper();
    public static final SchedulerDispatcher        dispatcher = DispatcherDefaults.DEFAULT;

    @Override
    public final void dispatch(ExecutionContext executionContext, Runnable runnable) {
        executionContext.getClass();
        runnable.getClass();
        dispatcher.dispatch(executionContext, runnable);
    }

    @Override
    public final boolean isDispatchNeeded(ExecutionContext executionContext) {
        executionContext.getClass();
        dispatcher.getClass();
        // Always true, so every resumption goes through dispatch rather than running in place on
        // the current thread.
        return true;
    }
}
