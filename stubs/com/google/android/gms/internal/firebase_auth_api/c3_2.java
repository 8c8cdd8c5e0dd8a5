// Stand-in for the auth API's check made before a link request is built; the backend stand-in needs none.
package com.google.android.gms.internal.firebase_auth_api;

public final class c3_2 {
    private c3_2() {}

    public static void a() {
    }
}
