// Stand-in for kotlinx.coroutines' default scheduler dispatcher: hands each runnable to the real Dispatchers.Default.
package scheduling;

import coroutinecontext.ExecutionContext;

import coroutines.DispatcherBase;

import kotlinx.coroutines.Dispatchers;

public final class SchedulerDispatcher extends DispatcherBase {
    @Override
    public void dispatch(ExecutionContext context, Runnable runnable) {
        Dispatchers.getDefault().dispatch(context.context, runnable);
    }
}
