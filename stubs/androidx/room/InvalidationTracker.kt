// Stand-in for Room's InvalidationTracker: observers under a lock, and a sync that takes the database's table versions.
package androidx.room

import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation

class InvalidationTracker(@JvmField val a: RoomDatabase) {
  /** Table versions seen at the last sync. */
  @JvmField var b = IntArray(0)
  @JvmField val c: MutableMap<Any, ObserverWrapper> = LinkedHashMap()
  @JvmField val d = ReentrantLock()

  /** Syncs unless the database is in compatibility mode and closed. */
  fun a(continuation: Continuation<Unit>): Any? {
    if (app.coroutine.DispatchFunction0(this, 0).invoke() as Boolean) b = a.c.clone()
    return Unit
  }
}
