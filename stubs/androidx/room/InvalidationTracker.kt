// Stand-in for Room's InvalidationTracker: observers under a lock, and a sync that takes the database's table versions.
package androidx.room

import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation

class InvalidationTracker(@JvmField val database: RoomDatabase) {
  /** Table versions seen at the last sync. */
  @JvmField var syncedVersions = IntArray(0)
  @JvmField val observerMap: MutableMap<Any, ObserverWrapper> = LinkedHashMap()
  @JvmField val observerMapLock = ReentrantLock()

  /** Syncs unless the database is in compatibility mode and closed. */
  fun sync(continuation: Continuation<Unit>): Any? {
    if (app.coroutine.DispatchFunction0(this, 0).invoke() as Boolean) syncedVersions = database.tableVersions.clone()
    return Unit
  }
}
