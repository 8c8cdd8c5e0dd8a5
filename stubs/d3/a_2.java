// Stand-in for WorkManager's JobScheduler extension: the job scheduler under WorkManager's namespace.
package d3;

import android.app.job.JobScheduler;
import android.content.Context;

public final class a_2 {
    public static JobScheduler a(Context context) {
        return context.getSystemService(JobScheduler.class).forNamespace("androidx.work.systemjobscheduler");
    }
}
