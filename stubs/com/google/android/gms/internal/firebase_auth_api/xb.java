// Stand-in for Play services' internal key manager.
package com.google.android.gms.internal.firebase_auth_api;

public class xb {
    public final String a;
    /** The key material type code. */
    public final int c;

    public xb(String a, int c) {
        this.a = a;
        this.c = c;
    }
}
