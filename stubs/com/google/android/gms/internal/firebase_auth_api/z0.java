// Stand-in for Play services' internal HPKE NIST curve type.
package com.google.android.gms.internal.firebase_auth_api;

public enum z0 {
    NIST_P256("secp256r1"),
    NIST_P384("secp384r1"),
    NIST_P521("secp521r1");

    /** The JCA curve name. */
    public final String a;

    z0(String a) {
        this.a = a;
    }
}
