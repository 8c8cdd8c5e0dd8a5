// Stand-in for WorkManager's EnqueueRunnable.processContinuation: writes a continuation's work (parents first) with its dependencies.
package androidx.work.impl.utils;

import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.model.WorkSpecDao;

import java.util.Set;

public final class EnqueueRunnable {
    /** Returns whether any written work is enqueued and so needs scheduling. */
    public static boolean processContinuation(WorkContinuationImpl continuation) {
        boolean needsScheduling = false;
        for (WorkContinuationImpl parent : continuation.parents) {
            if (!parent.enqueued) needsScheduling |= processContinuation(parent);
        }
        WorkSpecDao dao = continuation.workManagerImpl.workDatabase.workSpecDao();
        Set<String> prerequisites = WorkContinuationImpl.prerequisitesFor(continuation);
        boolean failed = false, cancelled = false, blocked = false;
        for (String id : prerequisites) {
            // A prerequisite that does not exist reads -1 here and so blocks the work, where the
            // library logs an error and enqueues nothing.
            int state = dao.state(id);
            failed |= state == WorkSpecDao.FAILED;
            cancelled |= state == WorkSpecDao.CANCELLED;
            blocked |= state != WorkSpecDao.SUCCEEDED;
        }
        int state = failed ? WorkSpecDao.FAILED : cancelled ? WorkSpecDao.CANCELLED
                : blocked ? WorkSpecDao.BLOCKED : WorkSpecDao.ENQUEUED;
        for (WorkRequest request : continuation.work) {
            dao.insert(request, state);
            for (String id : prerequisites) dao.insertDependency(request.id, id);
        }
        continuation.enqueued = true;
        return needsScheduling || (state == WorkSpecDao.ENQUEUED && !continuation.work.isEmpty());
    }
}
