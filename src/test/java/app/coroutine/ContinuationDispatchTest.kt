/*
 * Drives ContinuationDispatch with one target and one kind number per call, and the kind picks
 * which suspending action runs on that target. The run helper hands the caller's intercepted
 * continuation to invoke. A kind that finishes at once returns its value directly, while a kind
 * that suspends resumes the test coroutine later on the runBlocking event loop. The first test
 * checks each kind's result and side effects. The second uses kinds 3, 8 and 9, whose targets only
 * finish after a delay.
 */
package app.coroutine

import org.robolectric.RuntimeEnvironment
import androidx.work.impl.workers.ConstraintTrackingWorker
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ContinuationDispatchTest {
  /**
   * invoke returns either a value or the suspension marker. Returning it from the lambda lets a
   * suspended kind finish the call later by resuming the continuation it was given.
   */
  private suspend fun run(target: Any?, kind: Int): Any? = suspendCoroutineUninterceptedOrReturn { c ->
    ContinuationDispatch(target, null, kind).invoke(null, c.intercepted())
  }

  @Test
  fun eachKindRunsItsBlockToItsResult() = runBlocking {
    val db = androidx.room.RoomDatabase(2).apply { tableVersions[1] = 3 }
    val tracker = androidx.room.InvalidationTracker(db)
    assertEquals(Unit, run(tracker, 0))
    // With two tables, kind 0 copies the database's table versions, so table 1 at version 3 shows
    // up as [0, 3].
    assertArrayEquals(intArrayOf(0, 3), tracker.syncedVersions)
    db.compatibilityMode = true
    db.tableVersions[1] = 4
    // With compatibility mode on, kind 0 leaves the synced versions as they were, so table 1's new
    // version 4 is not picked up.
    run(tracker, 0)
    assertArrayEquals(intArrayOf(0, 3), tracker.syncedVersions)
    db.open = true
    db.tableVersions[0] = 5
    // Once the database is open, the refresher (kind 1) syncs both tables, giving [5, 4].
    assertEquals(Unit, run(androidx.room.InvalidationRefresher(tracker), 1))
    assertArrayEquals(intArrayOf(5, 4), tracker.syncedVersions)

    assertEquals(mapOf("k" to 1), run(androidx.glance.state.WidgetStateReader(androidx.datastore.core.DataStore(androidx.datastore.preferences.core.Preferences(mapOf("k" to 1)))), 2))
    // A store whose data is null still yields an empty map, not null.
    assertEquals(emptyMap<Any, Any>(), run(androidx.glance.state.WidgetStateReader(androidx.datastore.core.DataStore(null)), 2))

    val recomposer = androidx.compose.runtime.Recomposer(EmptyCoroutineContext)
    // With no frame clock in the coroutine context, kind 4 returns null. The clock that
    // withContext adds is found through the continuation's context and kept as parentFrameClock.
    assertNull(run(recomposer, 4))
    val clock = androidx.compose.runtime.MonotonicFrameClock()
    assertEquals(Unit, withContext(clock) { run(recomposer, 4) })
    assertSame(clock, recomposer.parentFrameClock)

    var started = 0
    assertEquals(Unit, run(androidx.glance.appwidget.ListItemsService { started++ }, 5))
    assertEquals(1, started)
    // A throwing block is not rethrown: the result is an Int, and the exception is logged under
    // the service's tag.
    assertTrue(run(androidx.glance.appwidget.ListItemsService { throw IllegalStateException("boom") }, 5) is Int)
    assertEquals("boom", ShadowLog.getLogsForTag("GlanceRemoteViewService").single().throwable.message)

    assertEquals(Unit, run(RuntimeEnvironment.getApplication(), 6))

    assertEquals("done", run(ConstraintTrackingWorker { "done" }, 7))
  }

  @Test
  fun suspendedKindsResumeToFinish() = runBlocking {
    val deferred = CompletableDeferred<Any?>()
    launch { delay(5); deferred.complete("x") }
    assertEquals("x", run(deferred, 3))

    var collected = 0
    assertEquals(Unit, run(flow { delay(5); emit(1); emit(2); collected = 2 }, 8))
    assertEquals(2, collected)

    val ticker = androidx.compose.runtime.FrameTicker()
    val start = System.nanoTime()
    assertEquals(1, run(ticker, 9))
    assertTrue(ticker.frameTimeNanos - start >= 16_000_000L)
  }
}
