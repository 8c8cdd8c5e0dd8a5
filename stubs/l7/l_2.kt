// Stand-in for kotlinx.coroutines' Flow: collects a kotlinx Flow into a collector.
package l7

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

class l_2(@JvmField val a: Flow<*>) {
  fun b(collector: h_2<Any?>, continuation: Continuation<Unit>): Any? =
    suspend { a.collect { collector.d(it) } }.startCoroutineUninterceptedOrReturn(continuation)
}
