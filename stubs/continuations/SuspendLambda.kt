// Stand-in for the Kotlin runtime's suspend-lambda base: each resume runs invokeSuspend and hands a finished outcome to the completion.
package continuations

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendLambda(arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
  override val context: CoroutineContext
    get() = completion?.context ?: EmptyCoroutineContext

  open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

  /** [result] is the resumed value, or the runtime's failure object that ResultFailures.throwOnFailure throws. */
  protected abstract fun invokeSuspend(result: Any?): Any?

  final override fun resumeWith(result: Result<Any?>) {
    val outcome = try {
      val value = invokeSuspend(result.fold({ it }, { ResultFailures.createFailure(it) }))
      if (value === COROUTINE_SUSPENDED) return
      Result.success(value)
    } catch (e: Throwable) {
      Result.failure(e)
    }
    completion!!.resumeWith(outcome)
  }
}
