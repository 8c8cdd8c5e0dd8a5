// Stand-in for kotlinx.coroutines' Flow: collects a kotlinx Flow into a collector.
package l7

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class l_2(@JvmField val a: Flow<*>) {
  fun b(collector: FlowCollector<Any?>, continuation: Continuation<Unit>): Any? =
    suspend { a.collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)
}
