// Stand-in for Play services' internal keyset builder entry.
package com.google.android.gms.internal.firebase_auth_api;

public final class d7_2 {
    public boolean a;
    public final i7_2 b;
    /** The id strategy. */
    public l7_2 c;

    public d7_2(i7_2 b) {
        this.b = b;
    }
}
