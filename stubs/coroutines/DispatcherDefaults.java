// Stand-in for kotlinx.coroutines' Dispatchers: the default dispatcher.
package coroutines;

import scheduling.SchedulerDispatcher;

public final class DispatcherDefaults {
    public static final SchedulerDispatcher DEFAULT = new SchedulerDispatcher();

    private DispatcherDefaults() {}
}
