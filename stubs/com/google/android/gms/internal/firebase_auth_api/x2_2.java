// Stand-in for the auth API's operation runner: runs an operation on the API's executor and settles its task.
package com.google.android.gms.internal.firebase_auth_api;

import app.coroutine.KeysetHandle;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class x2_2 implements Runnable {
    public final KeysetHandle a;
    public final w2_2 b;
    public final TaskCompletionSource c;

    public x2_2(KeysetHandle api, w2_2 operation, TaskCompletionSource source) {
        this.a = api;
        this.b = operation;
        this.c = source;
    }

    @Override
    public void run() {
        b.q = new KeysetHandle(a, b, c, 23);
        try {
            b.b();
        } catch (RuntimeException e) {
            c.trySetException(e);
        }
    }
}
