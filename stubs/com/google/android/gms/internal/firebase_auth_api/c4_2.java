// Stand-in for the auth API's provider entry of an account: provider id and uid.
package com.google.android.gms.internal.firebase_auth_api;

public final class c4_2 {
    public final String a;
    public final String b;

    public c4_2(String providerId, String uid) {
        this.a = providerId;
        this.b = uid;
    }
}
