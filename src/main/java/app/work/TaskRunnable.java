/*
 * Runs one of two background jobs, chosen by constructor. Kind 0 runs a work action inside an
 * optional trace section and publishes the outcome twice, to a LiveData and to a Completer, as
 * SUCCESS or a FailureResult. Kind 1 initializes a named Firebase app from Pigeon options, runs
 * AppInitTask on the plugin's thread pool and blocks until it finishes, passing its map or any
 * exception to the caller's TaskCompletionSource. The shared Object fields are cast per kind, so
 * each must hold the type its constructor stored.
 */
package app.work;

import android.content.Context;
import android.os.Looper;
import android.os.Trace;

import checks.Checks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import firebase.AppInstance;
import firebase.AppOptions;

import functions.NullaryFunction;

import futures.Completer;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.Map;

import pigeon.CoreApiHandler;
import pigeon.FirebaseOptionsMessage;

import plugin.AppInitTask;

import util.WorkUtils;

public final class TaskRunnable implements Runnable {
    /**
     * Trace section name for kind 0 and app name for kind 1.
     */
    public final String        tag;
    public final Object        context;
    public final int           kind;
    public final Object        completion;
    public final Object        callback;
    public final Object        argument;

    /**
     * Kind 0 constructor; the work argument is only null-checked inside run.
     */
    public TaskRunnable(WorkDefaults work, String tag, NullaryFunction action, androidx.lifecycle.MutableLiveData liveState, Completer completer) {
        this.kind = 0;
        this.context = work;
        this.tag = tag;
        this.argument = action;
        this.callback = liveState;
        this.completion = completer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                WorkDefaults work = (WorkDefaults) this.context;
                NullaryFunction action = (NullaryFunction) this.argument;
                androidx.lifecycle.MutableLiveData liveState = (androidx.lifecycle.MutableLiveData) this.callback;
                Completer completer = (Completer) this.completion;

                work.getClass();
                // Read once so that beginSection and endSection stay paired even if tracing is
                // switched on or off while the action runs.
                boolean tracing = WorkUtils.isTracingEnabled();
                try {
                    if (tracing) {
                        Trace.beginSection(WorkUtils.traceSectionName(this.tag));
                    }
                    try {
                        action.invoke();
                        // postValue delivers to LiveData later, on the main thread, while the
                        // completer is set at once, so future listeners may see the result before
                        // LiveData observers do.
                        StatusResult result = WorkDefaults.SUCCESS;
                        liveState.postValue(result);
                        completer.set(result);
                    } catch (Throwable th) {
                        FailureResult result2 = new FailureResult(th);
                        liveState.postValue(result2);
                        completer.setException(th);
                    }
                    // The return ends kind 0 here, and the finally block still closes the trace
                    // section.
                    return;
                } finally {
                    if (tracing) {
                        Trace.endSection();
                    }
                }
            }
            default: {
                Context context = (Context) this.context;
                FirebaseOptionsMessage options = (FirebaseOptionsMessage) this.argument;
                TaskCompletionSource<Map<String, Object>> taskCompletionSource = (TaskCompletionSource) this.callback;
                CoreApiHandler handler = (CoreApiHandler) this.completion;

                try {
                    // A null context is reported through the completion source like any other
                    // failure, not thrown to the thread.
                    if (context == null) {
                        throw new IllegalStateException("FlutterFirebaseCorePlugin is not attached to an engine");
                    }
                    String apiKey = options.apiKey;
                    // Both the API key and the app id must be non-empty; the failing check's
                    // exception ends up in setException.
                    Checks.requireNotEmpty(apiKey, "ApiKey must be set.");
                    String appId = options.appId;
                    Checks.requireNotEmpty(appId, "ApplicationId must be set.");
                    AppOptions appOptions = new AppOptions(
                            appId,
                            apiKey,
                            options.databaseUrl,
                            options.trackingId,
                            options.messagingSenderId,
                            options.storageBucket,
                            null,
                            options.projectId
                    );

                    // Looper.prepare throws if this thread already has a Looper; that case is
                    // ignored and the existing Looper stays.
                    try {
                        Looper.prepare();
                    } catch (Exception ignored) {
                    }

                    // A custom auth domain is stored per app name in the plugin's shared map
                    // before the app is initialized.
                    if (options.authDomain != null) {
                        Map<String, String> customAuthDomain = FlutterFirebasePlugin.customAuthDomain;
                        customAuthDomain.getClass();
                        customAuthDomain.put(this.tag, options.authDomain);
                    }

                    AppInstance firebaseApp = AppInstance.initialize(context, this.tag, appOptions);
                    handler.getClass();

                    TaskCompletionSource<Map<String, Object>> source = new TaskCompletionSource<>();
                    // source is handed to AppInitTask; Tasks.await then blocks this thread until
                    // that task completes, so this branch must not run on the main thread, where
                    // await throws.
                    FlutterFirebasePlugin.cachedThreadPool.execute(new AppInitTask(firebaseApp, source, handler));

                    Task<Map<String, Object>> task = source.getTask();
                    task.getClass();
                    taskCompletionSource.setResult(Tasks.await(task));
                } catch (Exception exception) {
                    // This also catches the ExecutionException that await throws when the init
                    // task fails.
                    taskCompletionSource.setException(exception);
                }
            }
        }
    }

    /**
     * Kind 1 constructor; its arguments land in fields whose names do not match them, e.g. the
     * handler is stored in completion.
     */
    public TaskRunnable(Context context, FirebaseOptionsMessage options, String tag, TaskCompletionSource taskCompletionSource, CoreApiHandler handler) {
        this.kind = 1;
        this.context = context;
        this.argument = options;
        this.tag = tag;
        this.callback = taskCompletionSource;
        this.completion = handler;
    }
}
