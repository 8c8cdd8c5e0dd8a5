/*
 * Packs many small deferred actions into one Runnable: kind selects the branch run takes and
 * target is the object that branch casts and acts on. The actions include cancelling a job,
 * sending lifecycle pause and stop events, invalidating a menu, running a pending draw callback
 * once, forwarding to plugin, view and engine objects, and reporting a selector launch failure to
 * sign-in or create controllers. CancellationFailureListener, for example, uses kind 0 to cancel a
 * job when a future completes.
 */
package app.work;

import activity.ComponentHost;
import activity.DrawReporter;

import com.google.android.gms.tasks.TaskCompletionSource;

import coroutines.CancellableJob;

import credentialerrors.LaunchException;

import engine.EngineStarter;

import fragments.DismissHandler;
import fragments.MenuActivity;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import java.util.Map;

import passkeys.CreateController;

import signin.SignInController;

import tasks.DelegateHolder;

import views.Refreshable;

public final class ActionRunnable implements Runnable {

    // selects the action run by run()
    public final int kind;
    public final Object target;

    /**
     * The third argument is accepted but not stored.
     */
    public ActionRunnable(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 tolerates a null job, which CancellationFailureListener can pass when its
                // context holds no job.
                CancellableJob job = (CancellableJob) this.target;
                if (job == null) {
                    return;
                }
                job.cancel(null);
                break;
            case 1:
                // Kind 1 sends ON_PAUSE only when resumedCounter is 0, and ON_STOP only when
                // startedCounter is 0 and a pause was sent, so stop never comes before pause; e.g.
                // resumed 0 and started 1 sends just ON_PAUSE.
                androidx.lifecycle.ProcessLifecycleOwner owner = (androidx.lifecycle.ProcessLifecycleOwner) this.target;
                androidx.lifecycle.LifecycleRegistry registry = owner.registry;
                int resumed = owner.resumedCounter;
                if (resumed == 0) {
                    owner.pauseSent = true;
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                    break;
                }
                break;
            case 2:
                ((MenuActivity) this.target).invalidateOptionsMenu();
                break;
            case 3:
                DrawReporter reporter = (DrawReporter) this.target;
                // Kind 3 runs the pending runnable at most once by clearing it afterwards; if the
                // runnable throws, the field still holds it.
                Runnable runnable = reporter.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                    reporter.pendingRunnable = null;
                }
                break;
            case 4:
                ComponentHost.dispatch((ComponentHost) this.target);
                break;
            case 5:
                ((DismissHandler) this.target).handle(null);
                break;
            case 6:
                FlutterFirebasePluginRegistry.awaitPluginsReinitialized((TaskCompletionSource) this.target);
                break;
            case 7:
                ((io.flutter.plugin.platform.PlatformViewWrapper) this.target).setVisible(false);
                break;
            case 8:
                ((Refreshable) this.target).refresh();
                break;
            case 9:
                // Kind 9 runs the holder's delegate directly on the current thread.
                DelegateHolder holder = (DelegateHolder) this.target;
                holder.delegate.run();
                break;
            case 10:
                // Kinds 10 and 11 report the same LaunchException through the controller's
                // callback instead of throwing it.
                SignInController signInController = (SignInController) this.target;
                signInController.callback().onError(new LaunchException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                break;
            case 11:
                CreateController createController = (CreateController) this.target;
                createController.callback().onError(new LaunchException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                break;
            case 12:
                ((EngineStarter) this.target).engine.jni.prefetchDefaultFontManager();
                break;
            // Kinds above 12 never finish normally: a null key throws NullPointerException and any
            // other key ends in ClassCastException.
            default:
                ((Map.Entry) this.target).getKey().getClass();
                throw new ClassCastException();
        }
    }

    /**
     * Main constructor; its argument order differs from the three-argument constructor.
     */
    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
