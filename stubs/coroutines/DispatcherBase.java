// Stand-in for kotlinx.coroutines' CoroutineDispatcher: a real dispatcher whose members take an ExecutionContext.
package coroutines;

import coroutinecontext.ExecutionContext;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class DispatcherBase extends CoroutineDispatcher {
    public abstract void dispatch(ExecutionContext context, Runnable runnable);

    public boolean isDispatchNeeded(ExecutionContext context) {
        return true;
    }

    /**
     * Final here, unlike kotlinx.coroutines' CoroutineDispatcher, where dispatch is abstract and
     * isDispatchNeeded is open; subclasses override the ExecutionContext overloads.
     */
    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        dispatch(new ExecutionContext(context), runnable);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        return isDispatchNeeded(new ExecutionContext(context));
    }
}
