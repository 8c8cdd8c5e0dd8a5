// Stand-in for FlutterFire's app setup task: builds the app's map on the plugin's pool and sets it on source.
package plugin;

import com.google.android.gms.tasks.TaskCompletionSource;

import firebase.AppInstance;

import java.util.Map;

import pigeon.CoreApiHandler;

public final class AppInitTask implements Runnable {
    private final AppInstance app;
    private final TaskCompletionSource<Map<String, Object>> source;
    private final CoreApiHandler handler;

    public AppInitTask(AppInstance app, TaskCompletionSource<Map<String, Object>> source, CoreApiHandler handler) {
        this.app = app;
        this.source = source;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            source.setResult(handler.appToMap(app));
        } catch (Exception exception) {
            source.setException(exception);
        }
    }
}
