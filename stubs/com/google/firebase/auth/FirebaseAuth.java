// Stand-in for FirebaseAuth: one per app, holding the app and the API handle that runs operations on a background thread.
package com.google.firebase.auth;

import app.coroutine.KeysetHandle;

import core.AppHandle;

import firebase.AppInstance;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class FirebaseAuth {
    private static final Map<AppHandle, FirebaseAuth> INSTANCES = new HashMap<>();

    public final AppInstance app;
    public final KeysetHandle api;

    private FirebaseAuth(AppInstance app) {
        this.app = app;
        this.api = new KeysetHandle(14, Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "FirebaseAuth");
            thread.setDaemon(true);
            return thread;
        }), null);
    }

    /**
     * A null app gives a cached instance holding a null app here, unlike FirebaseAuth, which
     * throws NullPointerException.
     */
    public static FirebaseAuth getInstance(AppHandle app) {
        synchronized (INSTANCES) {
            FirebaseAuth auth = INSTANCES.get(app);
            if (auth == null) {
                auth = new FirebaseAuth((AppInstance) app);
                INSTANCES.put(app, auth);
            }
            return auth;
        }
    }
}
