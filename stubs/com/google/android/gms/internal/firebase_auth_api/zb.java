// Stand-in for Play services' internal key kept as its raw serialization.
package com.google.android.gms.internal.firebase_auth_api;

public final class zb extends p2_2 {
    public final j1_2 a;

    /** The secret key access token is not used. */
    public zb(j1_2 a, l7_2 b) {
        this.a = a;
    }

    @Override
    public Integer A() {
        return a.f;
    }
}
