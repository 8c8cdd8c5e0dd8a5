// Stand-in for kotlinx.coroutines' Job.Key: finds the job of a context.
package coroutines;

public final class JobKey {
    public static final JobKey INSTANCE = new JobKey();

    private JobKey() {}
}
