// Stand-in for Play services' internal key parameters (here: an HPKE key on a NIST curve).
package com.google.android.gms.internal.firebase_auth_api;

public final class i7_2 {
    public final z0 a;
    /** The output prefix; every prefix but RAW binds the key to an id. */
    public final j7_2 b;

    public i7_2(z0 a, j7_2 b) {
        this.a = a;
        this.b = b;
    }

    public boolean a() {
        return b != j7_2.RAW;
    }
}
