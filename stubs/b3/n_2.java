// Stand-in for WorkContinuationImpl: work requests to enqueue after the work of their parent continuations.
package b3;

import androidx.work.WorkRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class n_2 {
    public final s_2 a_3;
    public final List<WorkRequest> work;
    public final List<String> d = new ArrayList<>();
    public final List<n_2> parents;
    public boolean enqueued;

    public n_2(s_2 workManager, List<WorkRequest> work, List<n_2> parents) {
        a_3 = workManager;
        this.work = work;
        this.parents = parents;
        for (WorkRequest request : work) d.add(request.id);
    }

    /** The ids of the parents' work, which this continuation's work waits for. */
    public static Set<String> b(n_2 continuation) {
        Set<String> ids = new HashSet<>();
        for (n_2 parent : continuation.parents) ids.addAll(parent.d);
        return ids;
    }
}
