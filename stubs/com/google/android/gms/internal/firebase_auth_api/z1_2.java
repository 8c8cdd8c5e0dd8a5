// Stand-in for two auth API link operations: kind 0 a phone credential, kind 1 an email credential.
package com.google.android.gms.internal.firebase_auth_api;

import authcred.Credential;

public final class z1_2 extends w2_2 {
    public final Credential credential;
    public final int kind;

    public z1_2(Credential credential, int kind) {
        this.credential = credential;
        this.kind = kind;
    }

    @Override
    public String a() {
        return kind == 0 ? "linkPhoneAuthCredential" : "linkEmailAuthCredential";
    }

    @Override
    public void b() {
        link(credential);
    }
}
