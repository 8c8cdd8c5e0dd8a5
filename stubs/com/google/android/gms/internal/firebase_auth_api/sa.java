// Stand-in for Play services' internal public key (here: an HPKE key on a NIST curve).
package com.google.android.gms.internal.firebase_auth_api;

public final class sa extends p2_2 {
    public final i7_2 a;
    public final Integer b;
    /** The uncompressed public point. */
    public final g1_2 c;

    public sa(i7_2 a, Integer b, g1_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Integer A() {
        return b;
    }
}
