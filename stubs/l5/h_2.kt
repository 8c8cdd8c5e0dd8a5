// Stand-in for Compose's recomposition runner: a suspend lambda (scope) that runs the block with the parent frame clock.
package l5

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class h_2(
  private val holder: m.u0_2,
  private val block: m.t0_2,
  private val clock: m.d0_2,
  completion: Continuation<Any?>?,
) : r6.i_2(2, completion), (Any?, Any?) -> Any? {
  private var scope: Any? = null
  private var label = 0

  @Suppress("UNCHECKED_CAST")
  override fun invoke(scope: Any?, completion: Any?): Any? {
    val runner = h_2(holder, block, clock, completion as Continuation<Any?>)
    runner.scope = scope
    return runner.invokeSuspend(Unit)
  }

  override fun invokeSuspend(result: Any?): Any? {
    kotlin.a_2.b(result)
    if (label++ == 0 && block.invoke(scope, clock, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    return Unit
  }
}
