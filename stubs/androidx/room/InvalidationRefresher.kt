// Stand-in for Room's invalidation refresher (a descriptive name, not Room's): a refresh re-syncs its tracker's table versions.
package androidx.room

import kotlin.coroutines.Continuation

class InvalidationRefresher(@JvmField val tracker: InvalidationTracker) {
  fun refresh(continuation: Continuation<Unit>): Any? = tracker.sync(continuation)
}
