// Stand-in for the auth API's provider entry of an account: provider id, uid and email.
package com.google.android.gms.internal.firebase_auth_api;

public final class c4_2 {
    public final String a;
    public final String b;
    public final String c;

    public c4_2(String providerId, String uid, String email) {
        this.a = providerId;
        this.b = uid;
        this.c = email;
    }
}
