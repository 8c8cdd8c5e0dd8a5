// Stand-in for FlutterFire's FlutterFirebasePlugin: a plugin told when the core re-initialises, and the shared pool and auth domains.
package io.flutter.plugins.firebase.core;

import com.google.android.gms.tasks.Task;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public interface FlutterFirebasePlugin {
    Map<String, String> customAuthDomain = new ConcurrentHashMap<>();
    ExecutorService cachedThreadPool = Executors.newCachedThreadPool();

    Task<Void> didReinitializeFirebaseCore();
}
