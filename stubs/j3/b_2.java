// Stand-in for EnqueueRunnable.processContinuation: writes a continuation's work (parents first) with its dependencies.
package j3;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpecDao;

import b3.n_2;

import java.util.Set;

public final class b_2 {
    /** Returns whether any written work is enqueued and so needs scheduling. */
    public static boolean a(n_2 continuation) {
        boolean needsScheduling = false;
        for (n_2 parent : continuation.parents) {
            if (!parent.enqueued) needsScheduling |= a(parent);
        }
        WorkSpecDao dao = continuation.a_3.c.v();
        Set<String> prerequisites = n_2.b(continuation);
        boolean failed = false, cancelled = false, blocked = false;
        for (String id : prerequisites) {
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
