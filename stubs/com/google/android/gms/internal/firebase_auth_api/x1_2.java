// Stand-in for the auth API's operation that links an email and password credential.
package com.google.android.gms.internal.firebase_auth_api;

import authcred.EmailCredential;

public final class x1_2 extends w2_2 {
    public final EmailCredential credential;

    /** The detail is not used. */
    public x1_2(EmailCredential credential, String detail) {
        this.credential = credential;
    }

    @Override
    public String a() {
        return "linkEmailPasswordCredential";
    }

    @Override
    public void b() {
        link(credential);
    }
}
