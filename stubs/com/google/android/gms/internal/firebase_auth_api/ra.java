// Stand-in for Play services' internal private key (here: an HPKE key on a NIST curve).
package com.google.android.gms.internal.firebase_auth_api;

public final class ra extends p2_2 {
    public final i7_2 a;
    public final Integer b;
    /** The private scalar and the uncompressed public point. */
    public final g1_2 c;
    public final g1_2 d;

    public ra(i7_2 a, Integer b, g1_2 c, g1_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public Integer A() {
        return b;
    }

    public p2_2 e0() {
        return new sa(a, b, d);
    }
}
