// Stand-in for FlutterFire's plugin registry: the registered plugins, awaited one by one when the core re-initialises.
package io.flutter.plugins.firebase.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlutterFirebasePluginRegistry {
    public static final Map<String, FlutterFirebasePlugin> plugins = new ConcurrentHashMap<>();

    private FlutterFirebasePluginRegistry() {}

    /** Sets null on source once every plugin has re-initialised, or the first failure. */
    public static void awaitPluginsReinitialized(TaskCompletionSource<Void> source) {
        try {
            for (FlutterFirebasePlugin plugin : plugins.values()) {
                Tasks.await(plugin.didReinitializeFirebaseCore());
            }
            source.setResult(null);
        } catch (Exception exception) {
            source.setException(exception);
        }
    }
}
