/*
 * Holds ten suspending bodies in one SuspendLambda, chosen by kind. Each casts target to the type
 * its kind needs and sets label to 1 before starting one suspending call with this instance as its
 * continuation. If that call returns COROUTINE_SUSPENDED, invokeSuspend passes it up. When the
 * coroutine is resumed, label 1 leads to a branch that rethrows a failed result through
 * ResultFailures.throwOnFailure and then goes on to the branch's final step. invoke goes through
 * create first, so every call runs on a fresh instance with label 0.
 */
package app.coroutine

import android.content.Context
import android.util.Log
import androidx.compose.runtime.FrameTicker
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MonotonicFrameClockKey
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.RecomposerRunBlock
import androidx.compose.runtime.RecompositionRunner
import androidx.datastore.preferences.core.Preferences
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.ListItemsService
import androidx.glance.state.WidgetStateReader
import androidx.room.InvalidationRefresher
import androidx.room.InvalidationTracker
import androidx.work.impl.workers.ConstraintTrackingWorker
import continuations.ResultFailures
import continuations.SuspendLambda
import coroutines.CoroutineBuilders
import errors.StateErrors
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull

/** Suspending blocks of several callers, selected by [kind], each run as a small state machine. */
class ContinuationDispatch(
  @JvmField val target: Any?,
  completion: Continuation<Any?>?,
  @JvmField val kind: Int,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
  /**
   * 0 means not started and 1 means resumed once. Any other value is reported through
   * StateErrors.report and yields null.
   */
  @JvmField var label = 0

  @Suppress("UNCHECKED_CAST")
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val continuation = completion as Continuation<Any?>
    // Kinds above 8, and any negative kind, all build the FrameTicker variant. A target of the
    // wrong type fails here with ClassCastException before anything runs.
    return when (kind) {
      0 -> ContinuationDispatch(target as InvalidationTracker, continuation, 0)
      1 -> ContinuationDispatch(target as InvalidationRefresher, continuation, 1)
      2 -> ContinuationDispatch(target as WidgetStateReader, continuation, 2)
      3 -> ContinuationDispatch(target as Deferred<*>, continuation, 3)
      4 -> ContinuationDispatch(target as Recomposer, continuation, 4)
      5 -> ContinuationDispatch(target as ListItemsService, continuation, 5)
      6 -> ContinuationDispatch(target as Context, continuation, 6)
      7 -> ContinuationDispatch(target as ConstraintTrackingWorker, continuation, 7)
      8 -> ContinuationDispatch(target as Flow<*>, continuation, 8)
      else -> ContinuationDispatch(target as FrameTicker, continuation, 9)
    }
  }

  /**
   * create does not use p1. p2 must be the completion continuation, and the new instance starts at
   * once with a Unit result, taking the label 0 path.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? =
    (create(p1, p2 as Continuation<*>) as ContinuationDispatch)
      .invokeSuspend(Unit)

  override fun invokeSuspend(result: Any?): Any? {
    when (kind) {
      0 -> {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            ResultFailures.throwOnFailure(result)
            val holder = target as InvalidationTracker
            // Label is set before the call so that a later resume enters branch 1 and does not
            // repeat sync.
            label = 1
            if (holder.sync(this) === suspended) return suspended
          }
          // On resume the outcome of the call is only checked for failure; a success falls through
          // to return Unit.
          1 -> ResultFailures.throwOnFailure(result)
          else -> {
            StateErrors.report("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        return Unit
      }
      1 -> {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            ResultFailures.throwOnFailure(result)
            val holder = target as InvalidationRefresher
            label = 1
            // Same pattern as kind 0, with refresh as the suspending call.
            if (holder.refresh(this) === suspended) return suspended
          }
          1 -> ResultFailures.throwOnFailure(result)
          else -> {
            StateErrors.report("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        return Unit
      }
      2 -> {
        val suspended = COROUTINE_SUSPENDED
        var value = result
        when (label) {
          0 -> {
            ResultFailures.throwOnFailure(value)
            val holder = target as WidgetStateReader
            val flow = holder.dataStore.getData()
            label = 1
            // The lambda runs on this continuation without interception. A value returned at once
            // skips suspension and goes straight to the map conversion below, while a resumed
            // value arrives through result in branch 1.
            value = suspend { flow.firstOrNull() }.startCoroutineUninterceptedOrReturn(this)
            if (value === suspended) return suspended
          }
          1 -> ResultFailures.throwOnFailure(value)
          else -> {
            StateErrors.report("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        // A null value returns an empty map instead of calling asMap().
        val entry = value as Preferences?
        return if (entry != null) entry.asMap() else emptyMap<Any?, Any?>()
      }
      3 -> {
        var value = result
        when (label) {
          0 -> {
            ResultFailures.throwOnFailure(value)
            val holder = target as Deferred<*>
            label = 1
            // No check for COROUTINE_SUSPENDED is needed here: returning the marker from
            // invokeSuspend already signals suspension, and an immediate value is returned as the
            // awaited result.
            value = suspend { holder.await() }.startCoroutineUninterceptedOrReturn(this)
          }
          1 -> ResultFailures.throwOnFailure(value)
          else -> {
            StateErrors.report("call to 'resume' before 'invoke' with coroutine")
            // Here an unexpected label becomes a null return value rather than an early return.
            value = null
          }
        }
        return value
      }
      4 -> {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            ResultFailures.throwOnFailure(result)
            val holder = target as Recomposer
            label = 1
            val block = RecomposerRunBlock(holder, null)
            // The clock comes from this coroutine's own context. Without one, null is returned and
            // withContext is never called.
            val monotonicClock = context.get(MonotonicFrameClockKey.KEY) as MonotonicFrameClock?
            if (monotonicClock == null) {
              StateErrors.report("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")
              return null
            }
            // RecompositionRunner runs the block inside holder.broadcastFrameClock's context, with
            // the caller's monotonic clock passed to it.
            if (CoroutineBuilders.withContext(holder.broadcastFrameClock, RecompositionRunner(holder, block, monotonicClock, null), this) === suspended) return suspended
          }
          1 -> ResultFailures.throwOnFailure(result)
          else -> {
            StateErrors.report("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        return Unit
      }
      5 -> {
        val suspended = COROUTINE_SUSPENDED
        // Failures from startSession, whether thrown synchronously or delivered on resume, are
        // caught into failure and logged instead of propagated.
        var failure: Throwable? = null
        when (label) {
          0 -> {
            ResultFailures.throwOnFailure(result)
            val holder = target as ListItemsService
            try {
              label = 1
              if (ListItemsService.startSession(holder, this) === suspended) return suspended
            } catch (e: Throwable) {
              failure = e
            }
          }
          1 -> try {
            ResultFailures.throwOnFailure(result)
          } catch (e: Throwable) {
            failure = e
          }
          else -> {
            StateErrors.report("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        if (failure == null) return Unit
        // A failure makes this kind return the Int from Log.e rather than Unit.
        return Log.e("GlanceRemoteViewService", "Error when trying to start session for list items", failure)
      }
      6 -> {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            ResultFailures.throwOnFailure(result)
            // A new GlanceAppWidgetManager is built from the context on every start.
            val holder = GlanceAppWidgetManager(target as Context)
            label = 1
            // cleanReceivers runs on the new manager, and its outcome is only checked for failure
            // after a resume.
            if (holder.cleanReceivers(this) === suspended) return suspended
          }
          1 -> ResultFailures.throwOnFailure(result)
          else -> {
            StateErrors.report("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        return Unit
      }
      7 -> {
        var value = result
        when (label) {
          0 -> {
            ResultFailures.throwOnFailure(value)
            val constraintTrackingWorker = target as ConstraintTrackingWorker
            label = 1
            // runDelegate's return is passed straight back, so COROUTINE_SUSPENDED and an
            // immediate result are both returned unchanged.
            value = ConstraintTrackingWorker.runDelegate(constraintTrackingWorker, this)
          }
          1 -> ResultFailures.throwOnFailure(value)
          else -> {
            StateErrors.report("call to 'resume' before 'invoke' with coroutine")
            value = null
          }
        }
        return value
      }
      8 -> {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            ResultFailures.throwOnFailure(result)
            val holder = target as Flow<*>
            label = 1
            // collect with no action consumes every value and completes only when the flow does.
            if (suspend { holder.collect() }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
          }
          1 -> ResultFailures.throwOnFailure(result)
          else -> {
            StateErrors.report("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        return Unit
      }
      else -> {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            ResultFailures.throwOnFailure(result)
            label = 1
            // delay(16L) waits 16 milliseconds; either path then reaches the ticker call below.
            if (suspend { delay(16L) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
          }
          1 -> ResultFailures.throwOnFailure(result)
          else -> {
            StateErrors.report("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        val ticker = target as FrameTicker
        // The ticker is called with System.nanoTime() taken after the wait, and its return value
        // becomes the coroutine's result.
        return ticker.invoke(System.nanoTime())
      }
    }
  }
}
