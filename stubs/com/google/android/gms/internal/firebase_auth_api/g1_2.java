// Stand-in for Play services' internal immutable key bytes.
package com.google.android.gms.internal.firebase_auth_api;

public final class g1_2 {
    private final byte[] a;

    public g1_2(byte[] a) {
        this.a = a.clone();
    }

    public byte[] b() {
        return a.clone();
    }
}
