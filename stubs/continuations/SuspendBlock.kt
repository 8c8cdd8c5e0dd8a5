// Stand-in for Kotlin's SuspendLambda: a suspend body over a receiver, called as a two-argument function (receiver, continuation).
package continuations

import functions.BinaryFunction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

abstract class SuspendBlock : BinaryFunction {
  abstract suspend fun body(receiver: Any?): Any?

  @Suppress("UNCHECKED_CAST")
  override fun invoke(receiver: Any?, continuation: Any?): Any? =
    ::body.startCoroutineUninterceptedOrReturn(receiver, continuation as Continuation<Any?>)
}
