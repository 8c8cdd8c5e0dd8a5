// Stand-in for kotlinx.coroutines' Job: wraps a real Job.
package coroutines;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class CancellableJob {
    public final Job job;

    public CancellableJob(Job job) {
        this.job = job;
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
