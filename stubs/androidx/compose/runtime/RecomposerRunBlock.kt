// Stand-in for Compose's recomposer run block: a suspend lambda (scope, frame clock) that runs the recomposer with that clock.
package androidx.compose.runtime

import kotlin.coroutines.Continuation

class RecomposerRunBlock(private val holder: Recomposer, completion: Continuation<Any?>?) :
  continuations.SuspendLambda(3, completion), (Any?, Any?, Any?) -> Any? {
  private var clock: MonotonicFrameClock? = null

  @Suppress("UNCHECKED_CAST")
  override fun invoke(scope: Any?, clock: Any?, completion: Any?): Any? {
    val block = RecomposerRunBlock(holder, completion as Continuation<Any?>)
    block.clock = clock as MonotonicFrameClock
    return block.invokeSuspend(Unit)
  }

  override fun invokeSuspend(result: Any?): Any? {
    continuations.ResultFailures.throwOnFailure(result)
    holder.parentFrameClock = clock
    return Unit
  }
}
