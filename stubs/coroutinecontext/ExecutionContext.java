// Stand-in for Kotlin's CoroutineContext: wraps a real context.
package coroutinecontext;

import coroutines.CancellableJob;
import coroutines.JobKey;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;

public final class ExecutionContext {
    public final CoroutineContext context;

    public ExecutionContext(CoroutineContext context) {
        this.context = context;
    }

    /** The context's job, or null when it has none. */
    public CancellableJob get(JobKey key) {
        Job job = context.get(Job.Key);
        return job == null ? null : new CancellableJob(job);
    }
}
