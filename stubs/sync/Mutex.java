// Stand-in for a coroutine mutex: hands on to kotlinx.coroutines.sync.Mutex.
package sync;

import kotlinx.coroutines.sync.MutexKt;

public final class Mutex {
    private final kotlinx.coroutines.sync.Mutex lock = MutexKt.Mutex(false);

    public boolean tryLock(Object owner) {
        return lock.tryLock(owner);
    }

    public boolean isLocked() {
        return lock.isLocked();
    }

    public void unlock(Object owner) {
        lock.unlock(owner);
    }
}
