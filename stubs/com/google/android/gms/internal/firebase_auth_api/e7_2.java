// Stand-in for Play services' internal keyset entry.
package com.google.android.gms.internal.firebase_auth_api;

public final class e7_2 {
    public final p2_2 a;
    /** The status for code f, or null when f is no known status. */
    public final c7_2 b;
    public final int c;
    public final boolean d;
    /** Kept unparsed (a raw zb key). */
    public final boolean e;
    public final int f;

    public e7_2(p2_2 key, int status, int id, boolean primary, boolean unparsed) {
        a = key;
        b = c7_2.status(status);
        c = id;
        d = primary;
        e = unparsed;
        f = status;
    }
}
