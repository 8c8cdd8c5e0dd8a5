// Stand-in for WorkManager's SystemJobScheduler helpers: the pending jobs of WorkManager's job service, and cancel by id.
package androidx.work.impl.background.systemjob;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class SystemJobScheduler {
    private static final String TAG = "WM-SystemJobScheduler";

    /** The pending jobs of SystemJobService, or null when the scheduler cannot list them. */
    public static List<JobInfo> getPendingJobs(Context context, JobScheduler scheduler) {
        List<JobInfo> all;
        try {
            all = scheduler.getAllPendingJobs();
        } catch (Throwable t) {
            Log.e(TAG, "getAllPendingJobs() is not reliable on this device.", t);
            return null;
        }
        ComponentName service = new ComponentName(context, "androidx.work.impl.background.systemjob.SystemJobService");
        List<JobInfo> jobs = new ArrayList<>();
        for (JobInfo job : all) if (service.equals(job.getService())) jobs.add(job);
        return jobs;
    }

    public static void cancelJobById(JobScheduler scheduler, int id) {
        try {
            scheduler.cancel(id);
        } catch (Throwable t) {
            Log.e(TAG, "Exception while trying to cancel job (" + id + ")", t);
        }
    }
}
