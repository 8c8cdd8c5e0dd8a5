package app.coroutine;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Owns a blocker count (a kind-8 KeysetHandle). Work blocks it while it runs and unblocks it when
 * done; once closed it refuses new blockers.
 */
public final class BlockingHost {
    public final KeysetHandle blockers = new KeysetHandle(this);

    /** Refuses further blocks and tells whether no blocker is held any more. */
    public boolean close() {
        synchronized (blockers) {
            ((AtomicBoolean) blockers.extra).set(true);
            return ((AtomicInteger) blockers.value).get() == 0;
        }
    }
}
