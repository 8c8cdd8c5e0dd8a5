/*
 * Robolectric tests for two Runnables. TaskRunnable either runs a work body into a MutableLiveData
 * and a Completer, or initialises a Firebase app into a TaskCompletionSource. ActionRunnable's int
 * kind picks what run does to its target. The kind tests build each target, pass it through the
 * run helper and assert the effects together afterwards.
 */
package app.work

import activity.*
import android.content.Context
import android.os.Looper
import android.view.*
import androidx.lifecycle.*
import com.google.android.gms.tasks.*
import coroutines.CancellableJob
import credentialerrors.LaunchException
import engine.*
import fragments.*
import futures.Completer
import io.flutter.plugin.platform.PlatformViewWrapper
import io.flutter.plugins.firebase.core.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.shadows.ShadowTrace
import pigeon.*

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
  @Test fun outcomeReachesStateAndFuture() {
    val live = MutableLiveData()
    val c = List(2) { Completer() }
    TaskRunnable(WorkDefaults(), "op", { 1 }, live, c[0]).run()
    // Success posts WorkDefaults.SUCCESS, completes the future with that same object, and traces a
    // section named by the op label.
    assertTrue(live.value === WorkDefaults.SUCCESS && c[0].result.get() === live.value && "op" in ShadowTrace.getPreviousSections())
    val boom = Exception("boom")
    // A throwing body posts a FAILURE state carrying the message and fails the future with the
    // very exception thrown.
    TaskRunnable(WorkDefaults(), "op", { throw boom }, live, c[1]).run()
    assertEquals("FAILURE (boom)", "${live.value}")
    assertSame(boom, c[1].result.handle { _, t -> t }.get())
  }

  // Runs the initialising TaskRunnable on its own thread and joins it, so the tests read result
  // and exception straight after this returns.
  private fun init(context: Context?, key: String) = TaskCompletionSource<Map<String, Any>>().also {
    val m = FirebaseOptionsMessage().apply { apiKey = key; appId = "id"; authDomain = "a.b" }
    Thread(TaskRunnable(context, m, "app", it, CoreApiHandler())).apply { start(); join() }
  }.task

  @Test fun initialisesAppOrFails() {
    // Success yields a map with the app name and options and records the auth domain under the app
    // name; an empty api key or a null context fail the task with the messages checked.
    val map = init(getApplication(), "key").result
    assertEquals("app key a.b", "${map["name"]} ${(map["options"] as FirebaseOptionsMessage).apiKey} ${FlutterFirebasePlugin.customAuthDomain["app"]}")
    assertEquals("ApiKey must be set.", init(getApplication(), "").exception?.message)
    assertEquals("FlutterFirebaseCorePlugin is not attached to an engine", init(null, "key").exception?.message)
  }
}

/**
 * Setup creates the menu once, so the count of 2 asserted later shows that kind 2 made it be
 * created again after the main looper idles.
 */
class Menus : MenuActivity() {
  var made = 0
  override fun onCreateOptionsMenu(m: Menu) = super.onCreateOptionsMenu(m).also { made++ }
}

@RunWith(RobolectricTestRunner::class)
class ActionRunnableTest {
  /**
   * Runs ActionRunnable of the given kind over target and returns target, so runs can be chained
   * and their effects asserted on it.
   */
  private fun <T> run(kind: Int, target: T) = target.also { ActionRunnable(it, kind).run() }

  @Test fun kinds0to5() {
    // Kind 0 cancels the wrapped job; kind 1 with startedCounter 1 moves the owner's registry to
    // STARTED and keeps stopSent false, and with 0 it moves to CREATED and sets stopSent.
    val job = run(0, CancellableJob(kotlinx.coroutines.Job())).job
    val owner = run(1, ProcessLifecycleOwner().apply { startedCounter = 1; stopSent = false })
    assertTrue(job.isCancelled && owner.registry.state == Lifecycle.State.STARTED && !owner.stopSent)
    owner.startedCounter = 0
    run(1, owner)
    assertTrue(owner.registry.state == Lifecycle.State.CREATED && owner.stopSent)
    val menus = Robolectric.buildActivity(Menus::class.java).setup().get()
    run(2, menus)
    Shadows.shadowOf(Looper.getMainLooper()).idle()
    var runs = 0
    // Kind 3 runs the pending runnable and clears it, so the second run finds nothing and runs
    // stays at 1.
    val reporter = run(3, run(3, DrawReporter().apply { pendingRunnable = Runnable { runs++ } }))
    // Kind 4 finishes the activity, and kind 5 dismisses the shown dialog.
    val host = run(4, Robolectric.buildActivity(ComponentHost::class.java).setup().get())
    val dialog = run(5, DismissHandler(android.app.Dialog(menus).apply { show() })).dialog
    assertTrue(menus.made == 2 && runs == 1 && reporter.pendingRunnable == null && host.isFinishing && !dialog.isShowing)
  }

  @Test fun kinds6to13() {
    // The registered plugin's failing task makes kind 6 fail the source, with the plugin's
    // exception as its cause.
    FlutterFirebasePluginRegistry.plugins["p"] = FlutterFirebasePlugin { Tasks.forException(Exception("re")) }
    val source = TaskCompletionSource<Void>()
    Thread { run(6, source) }.apply { start(); join() }
    // Kind 7 hides the wrapped view, 8 stores the refreshable's new value, 9 runs the delegate, 10
    // and 11 each report one LaunchException to the callback, and 12 prefetches the engine's
    // fonts.
    val view = run(7, PlatformViewWrapper(View(getApplication()))).view
    val fresh = run(8, views.Refreshable { "new" })
    var ran = false
    run(9, tasks.DelegateHolder { ran = true })
    val errors = mutableListOf<Any>()
    val callback = credentialapi.CredentialCallback { errors += it }
    run(10, signin.SignInController(Runnable::run, callback))
    run(11, passkeys.CreateController(Runnable::run, callback))
    val starter = run(12, EngineStarter(Engine()))
    assertEquals("re", source.task.exception?.cause?.message)
    assertTrue(view.visibility == View.INVISIBLE && fresh.value == "new" && ran && starter.engine.jni.fontManagerPrefetched)
    assertEquals(2, errors.count { it is LaunchException && it.message!!.startsWith("Failed to launch the selector") })
    // A map entry is not the type kind 13 casts its target to, so run throws ClassCastException.
    assertThrows(ClassCastException::class.java) { run(13, mapOf(1 to 2).entries.first()) }
  }
}
