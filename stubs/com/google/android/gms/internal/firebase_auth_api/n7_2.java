// Stand-in for Play services' internal keyset info helper.
package com.google.android.gms.internal.firebase_auth_api;

public final class n7_2 {
    /** The keyset's monitoring id; keysets here are not monitored. */
    public static final int a = 0;

    public static r5_2 a(v_2 keyset) {
        return new r5_2(keyset);
    }
}
