// Stand-in for Room's invalidation refresher: a refresh re-syncs its tracker's table versions.
package a2

import kotlin.coroutines.Continuation

class w0_2(@JvmField val a: k_2) {
  fun f(continuation: Continuation<Unit>): Any? = a.a(continuation)
}
