// Stand-in for kotlinx.coroutines' Deferred: awaits a kotlinx Deferred.
package i7

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred

class u_2(@JvmField val a: Deferred<*>) {
  fun await(continuation: Continuation<Any?>): Any? =
    suspend { a.await() }.startCoroutineUninterceptedOrReturn(continuation)
}
