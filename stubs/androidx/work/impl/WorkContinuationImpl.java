// Stand-in for WorkManager's WorkContinuationImpl: work requests to enqueue after the work of their parent continuations.
package androidx.work.impl;

import androidx.work.WorkRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class WorkContinuationImpl {
    public final WorkManagerImpl workManagerImpl;
    public final List<WorkRequest> work;
    public final List<String> ids = new ArrayList<>();
    public final List<WorkContinuationImpl> parents;
    public boolean enqueued;

    public WorkContinuationImpl(WorkManagerImpl workManager, List<WorkRequest> work, List<WorkContinuationImpl> parents) {
        workManagerImpl = workManager;
        this.work = work;
        this.parents = parents;
        for (WorkRequest request : work) ids.add(request.id);
    }

    /** The ids of the parents' work, which this continuation's work waits for. */
    public static Set<String> prerequisitesFor(WorkContinuationImpl continuation) {
        Set<String> ids = new HashSet<>();
        for (WorkContinuationImpl parent : continuation.parents) ids.addAll(parent.ids);
        return ids;
    }
}
