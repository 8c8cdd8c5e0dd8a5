// Stand-in for Play services' internal protobuf ByteString (a serialized key value).
package com.google.android.gms.internal.firebase_auth_api;

public final class g5_2 {
    private final byte[] a;

    public g5_2(byte[] a) {
        this.a = a.clone();
    }

    public byte[] b() {
        return a.clone();
    }
}
