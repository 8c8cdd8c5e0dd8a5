// Stand-in for WorkManager's JobSchedulerExt.kt (Context.wmJobScheduler): the job scheduler under WorkManager's namespace.
package androidx.work.impl.background.systemjob;

import android.app.job.JobScheduler;
import android.content.Context;

public final class JobSchedulerExtKt {
    public static JobScheduler getWmJobScheduler(Context context) {
        return context.getSystemService(JobScheduler.class).forNamespace("androidx.work.systemjobscheduler");
    }
}
