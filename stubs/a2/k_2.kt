// Stand-in for Room's invalidation tracker: observers under a lock, and a sync that takes the database's table versions.
package a2

import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation

class k_2(@JvmField val a: e0_2) {
  /** Table versions seen at the last sync. */
  @JvmField var b = IntArray(0)
  @JvmField val c: MutableMap<Any, q_2> = LinkedHashMap()
  @JvmField val d = ReentrantLock()

  /** Syncs unless the database is in compatibility mode and closed. */
  fun a(continuation: Continuation<Unit>): Any? {
    if (app.coroutine.DispatchFunction0(this, 0).invoke() as Boolean) b = a.c.clone()
    return Unit
  }
}
