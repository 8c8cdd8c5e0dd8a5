package app.work

import functions.BinaryFunction
import futures.Completer
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that attachCompleter launches: runs block over the scope and settles completer with
 * its result, its failure or its cancellation. continuation is not used.
 */
class LaunchBlock(
  private val block: BinaryFunction,
  private val completer: Completer,
  @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    try {
      completer.set(suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(scope, it) })
    } catch (e: CancellationException) {
      completer.setCancelled()
      throw e
    } catch (e: Throwable) {
      completer.setException(e)
    }
  }
}
