// Stand-in for Compose's recomposer run block: a suspend lambda (scope, frame clock) that runs the recomposer with that clock.
package m

import kotlin.coroutines.Continuation

class t0_2(private val holder: u0_2, completion: Continuation<Any?>?) :
  r6.i_2(3, completion), (Any?, Any?, Any?) -> Any? {
  private var clock: d0_2? = null

  @Suppress("UNCHECKED_CAST")
  override fun invoke(scope: Any?, clock: Any?, completion: Any?): Any? {
    val block = t0_2(holder, completion as Continuation<Any?>)
    block.clock = clock as d0_2
    return block.invokeSuspend(Unit)
  }

  override fun invokeSuspend(result: Any?): Any? {
    kotlin.a_2.b(result)
    holder.b = clock
    return Unit
  }
}
