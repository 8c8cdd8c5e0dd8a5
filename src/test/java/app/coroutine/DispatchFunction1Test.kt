/*
 * Calls DispatchFunction1 with a receiver, a kind number and one argument. It checks three kinds:
 * notifying Room observers of changed tables, building a context holder, and cancelling a job with
 * a cause.
 */
package app.coroutine

import org.robolectric.RuntimeEnvironment
import java.io.IOException
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchFunction1Test {
  /**
   * Every call uses arity 1 and the same name and signature, so only the receiver, kind and
   * argument vary.
   */
  private fun call(receiver: Any?, kind: Int, arg: Any?) =
    DispatchFunction1(1, receiver, null, "f", "f(Ljava/lang/Object;)V", 0, kind).invoke(arg)

  @Test
  fun notifiesObserversOutsideTheLock() {
    val tracker = androidx.room.InvalidationTracker(androidx.room.RoomDatabase(3))
    assertEquals(Unit, call(tracker, 0, setOf(0)))
    val told = mutableListOf<String>()
    // Observer a asserts inside its callback that the map lock has already been released.
    tracker.observerMap["a"] = androidx.room.ObserverWrapper(intArrayOf(0, 1)) { told += "a$it"; assertFalse(tracker.observerMapLock.isLocked) }
    tracker.observerMap["b"] = androidx.room.ObserverWrapper(intArrayOf(2)) { told += "b$it" }
    assertEquals(Unit, call(tracker, 0, setOf(1)))
    assertEquals(Unit, call(tracker, 0, setOf(0, 1, 2)))
    // Each observer hears only its own tables from the changed set: {1} reaches a alone, and {0,
    // 1, 2} gives a [0, 1] and b [2].
    assertEquals(listOf("a[1]", "a[0, 1]", "b[2]"), told)
    assertFalse(tracker.observerMapLock.isLocked)
  }

  @Test
  fun buildsFromContextAndCancelsJobWithCause() {
    val context = RuntimeEnvironment.getApplication()
    assertSame(context, (call(null, 1, context) as h5.ApplicationContextHolder).context)

    val job = Job()
    var seen: Throwable? = null
    job.invokeOnCompletion { seen = it }
    val cause = IOException("gone")
    assertEquals(Unit, call(job, 2, cause))
    assertTrue(job.isCancelled)
    // The completion handler sees a cancellation exception whose cause is the given IOException.
    assertSame(cause, seen?.cause)
  }
}
