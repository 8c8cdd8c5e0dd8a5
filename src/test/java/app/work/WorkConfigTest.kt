/*
 * Tests the work configuration and values: default executors and their thread names, limits, log
 * tags, the dispatcher wrapper, result strings, ForegroundInfo and UriFlagKey equality.
 * CancellationFailureListener is tested in two roles: bridging a coroutine to a Completer both
 * ways, and forwarding a failure to a callback on an executor unless its signal is cancelled.
 */
package app.work

import android.app.Notification
import android.net.Uri
import android.os.CancellationSignal
import continuations.SuspendBlock
import coroutinecontext.ExecutionContext
import coroutines.*
import futures.Completer
import java.util.concurrent.*
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

class WorkConfigTest {
  /**
   * Runs an empty task on e and returns the name of the thread that ran it, waiting up to five
   * seconds.
   */
  private fun threadOf(e: Executor) =
    CompletableFuture<String>().also { f -> e.execute { f.complete(Thread.currentThread().name) } }.get(5, TimeUnit.SECONDS)

  @Test fun executorsAndLimits() = WorkConfig(null).run {
    // Each executor's threads are numbered from 1, so these names hold for a fresh WorkConfig, and
    // the two executors use separately named threads.
    assertEquals("androidx.work-1 WM.task-1", threadOf(executor) + " " + threadOf(taskExecutor))
    // minJobs 4, maxJobs unbounded as Int.MAX_VALUE, scheduler limit 20, 8 concurrent, and a cache
    // of size 8.
    assertEquals(listOf(4, Int.MAX_VALUE, 20, 8, 8), listOf(minJobs, maxJobs, maxSchedulerLimit, maxConcurrentCount, cache.maxSize))
  }

  @Test fun tags() {
    assertEquals("WM-Data WM-InputMerger WM-WorkerFactory", "${DataTags.TAG} ${InputMergerTags.TAG} ${WorkerFactoryTags.TAG}")
    // Tags take the WM- prefix and are cut to 23 characters: ConstraintTrackingWorker gives
    // WM-ConstraintTrackingWo.
    assertEquals("WM-ConstraintTrackingWo", Logging.tagFor("ConstraintTrackingWorker"))
  }

  @Test fun threadNamesAndDirectExecutor() {
    val f = NamedThreadFactory(false)
    // Each factory numbers its threads from 1 upward, one per newThread call.
    assertEquals("androidx.work-1 androidx.work-2", f.newThread {}.name + " " + f.newThread {}.name)
    // DirectExecutor runs the task on the calling thread.
    assertEquals(Thread.currentThread().name, threadOf(DirectExecutor.INSTANCE))
  }

  /**
   * The wrapper hands the block to the coroutines Default dispatcher, whose threads are named with
   * the DefaultDispatcher- prefix.
   */
  @Test fun dispatch() = assertTrue(
    threadOf { DefaultDispatcherWrapper.instance.dispatch(ExecutionContext(EmptyCoroutineContext), it) }.startsWith("DefaultDispatcher-"))
}

@RunWith(RobolectricTestRunner::class)
class ValuesTest {
  /**
   * StatusResult(0) prints IN_PROGRESS, and a failure prints FAILURE with its message in
   * parentheses.
   */
  @Test fun statesPrint() =
    assertEquals("IN_PROGRESS SUCCESS FAILURE (x)", "${StatusResult(0)} ${WorkDefaults.SUCCESS} ${FailureResult(Exception("x"))}")

  @Test fun values() {
    val n = Notification()
    val a = ForegroundInfo(1, n, 0)
    assertTrue(a == ForegroundInfo(1, n, 0) && a != ForegroundInfo(1, n, 2))
    // With id 1 and type 0 the hash exceeds the notification's by 961, which is 31*31; toString
    // lists id, type, then notification.
    assertEquals("961 ForegroundInfo{mNotificationId=1, mForegroundServiceType=0, mNotification=$n}", "${a.hashCode() - n.hashCode()} $a")
    val (k, same) = List(2) { UriFlagKey(true, Uri.parse("a:b")) }
    // Keys are equal only when both flag and uri match, and equal keys share a hash.
    assertTrue(k == same && k.hashCode() == same.hashCode() && k != UriFlagKey(false, k.uri))
  }
}

class CancellationFailureListenerTest {
  /**
   * Starts body as a coroutine in parent's context and wires it to c, returning the CancellableJob
   * that holds the coroutine's job.
   */
  private fun launch(parent: Job, c: Completer, body: suspend () -> Any?) =
    CancellationFailureListener(ExecutionContext(parent), StartMode.DEFAULT, object : SuspendBlock() {
      override suspend fun body(receiver: Any?) = body()
    }).attachCompleter(c) as CancellableJob

  @Test fun futureSettlesAndCancelsJob() {
    val c = List(3) { Completer() }
    val (done, bad) = List(2) { Job() }
    // One body completes after a delay and the other fails after yielding, so both settle after
    // launch returns rather than during it.
    val settled = listOf(launch(done, c[0]) { delay(9); "done" }.job, launch(bad, c[1]) { yield(); error("bad") }.job)
    val parent = Job()
    val job = launch(parent, c[2]) { awaitCancellation() }.job
    assertEquals("done bad", "${c[0].result.get()} ${c[1].result.handle { _, t -> t.message }.get()}")
    runBlocking { settled.joinAll() }
    // A child that completes or fails leaves its parent job active.
    assertTrue(done.isActive && bad.isActive && parent.isActive)
    // Cancelling the future cancels the awaiting coroutine and, with it, the parent job.
    c[2].result.cancel(true)
    runBlocking { withTimeout(5000) { job.join() } }
    assertTrue(job.isCancelled && parent.isCancelled)
  }

  @Test fun failureReachesCallbackOnExecutor() {
    val queued = mutableListOf<Runnable>()
    val errors = mutableListOf<String?>()
    for (s in listOf(CancellationSignal(), CancellationSignal().apply { cancel() }))
      // The first signal is live and the second already cancelled; only the live one queues a
      // report, and the callback sees it only when that queued runnable runs.
      CancellationFailureListener(s, { queued += it }, { errors += it.message }).onFailure(Exception("no"))
    assertTrue(errors.isEmpty())
    queued.single().run()
    assertEquals(listOf("no"), errors)
  }
}
