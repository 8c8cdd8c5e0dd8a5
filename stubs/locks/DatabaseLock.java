// Stand-in for Room's exclusive lock: a thread lock per database path and, when asked, the ".lck" file lock.
package locks;

import app.coroutine.KeysetHandle;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class DatabaseLock {
    private static final Map<String, ReentrantLock> THREAD_LOCKS = new HashMap<>();

    public final ReentrantLock threadLock;
    // The lock-file handle (kind 9), or null when no file lock is wanted.
    public final KeysetHandle processLock;

    public DatabaseLock(String path, boolean useFileLock) {
        synchronized (THREAD_LOCKS) {
            threadLock = THREAD_LOCKS.computeIfAbsent(path, key -> new ReentrantLock());
        }
        processLock = useFileLock ? new KeysetHandle(path) : null;
    }
}
