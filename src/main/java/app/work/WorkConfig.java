/*
 * Gathers fixed work settings: two executors from WorkUtils, the default dispatcher, shared
 * factory defaults, a cache and job limits. Every instance gets the same limits but builds its own
 * executors and clocks.
 */
package app.work;

import coroutines.DispatcherDefaults;

import java.util.concurrent.ExecutorService;

import scheduling.SchedulerDispatcher;

import support.SizedCache;

import util.WorkUtils;

public final class WorkConfig {
    public final ExecutorService      executor = WorkUtils.newExecutor(false);
    public final SchedulerDispatcher  backgroundExecutor = DispatcherDefaults.DEFAULT;
    public final ExecutorService      taskExecutor = WorkUtils.newExecutor(true);
    public final WorkDefaults         clock = new WorkDefaults();
    public final WorkDefaults         workerFactory = WorkDefaults.WORKER_FACTORY;
    public final WorkDefaults         inputMergerFactory = WorkDefaults.INPUT_MERGER_FACTORY;
    public final SizedCache           cache = new SizedCache(8, (byte) 0);
    public final int        minJobs;
    public final int        maxJobs;
    public final int        maxSchedulerLimit;
    public final int        maxConcurrentCount;
    public final boolean    enabled;
    public final WorkDefaults         fallbackClock;

    /**
     * The nowFactory argument is not used; every limit set here is a constant, with maxJobs
     * unbounded at Integer.MAX_VALUE.
     */
    public WorkConfig(WorkDefaults nowFactory) {
        this.minJobs = 4;
        this.maxJobs = Integer.MAX_VALUE;
        this.maxSchedulerLimit = 20;
        this.maxConcurrentCount = 8;
        this.enabled = true;
        this.fallbackClock = new WorkDefaults();
    }
}
