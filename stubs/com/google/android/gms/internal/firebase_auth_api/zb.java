// Stand-in for Play services' internal key kept as its raw serialization.
package com.google.android.gms.internal.firebase_auth_api;

public final class zb extends p2_2 {
    public final j1_2 a;
    /** The access token it was created with, or null. */
    public final l7_2 b;

    public zb(j1_2 a, l7_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Integer A() {
        return a.f;
    }
}
