// Stand-in for Play services' internal private key manager.
package com.google.android.gms.internal.firebase_auth_api;

public final class wb extends xb {
    public wb(String a, int c) {
        super(a, c);
    }
}
