// Stand-in for Play services' internal protobuf message builder.
package com.google.android.gms.internal.firebase_auth_api;

public final class p5_2 {
    /** The message being built. */
    public final Object b;

    public p5_2(Object b) {
        this.b = b;
    }

    /** Messages here are plain objects, so nothing needs copying before a change. */
    public void c() {
    }

    public Object b() {
        return b;
    }
}
