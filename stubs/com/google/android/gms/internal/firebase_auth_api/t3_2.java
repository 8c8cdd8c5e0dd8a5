// Stand-in for the auth API's account response: uid, linked providers, times, flags and factors.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.List;

public final class t3_2 {
    public String a;
    /** The linked providers, as c4_2 entries in its list a. */
    public wa f = new wa();
    /** Creation and last sign-in times in milliseconds. */
    public long h;
    public long i;
    public boolean j;
    public String k;
    public List l;
    public List m;
}
