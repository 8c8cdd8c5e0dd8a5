// Stand-in for Compose's recomposition runner: a suspend lambda (scope) that runs the block with the parent frame clock.
package androidx.compose.runtime

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RecompositionRunner(
  private val holder: Recomposer,
  private val block: RecomposerRunBlock,
  private val clock: MonotonicFrameClock,
  completion: Continuation<Any?>?,
) : continuations.SuspendLambda(2, completion), (Any?, Any?) -> Any? {
  private var scope: Any? = null
  private var label = 0

  @Suppress("UNCHECKED_CAST")
  override fun invoke(scope: Any?, completion: Any?): Any? {
    val runner = RecompositionRunner(holder, block, clock, completion as Continuation<Any?>)
    runner.scope = scope
    return runner.invokeSuspend(Unit)
  }

  override fun invokeSuspend(result: Any?): Any? {
    continuations.ResultFailures.throwOnFailure(result)
    if (label++ == 0 && block.invoke(scope, clock, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    return Unit
  }
}
