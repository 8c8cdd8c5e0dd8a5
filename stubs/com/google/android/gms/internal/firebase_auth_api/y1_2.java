// Stand-in for the auth API's operation that links any other (federated) credential.
package com.google.android.gms.internal.firebase_auth_api;

import authcred.Credential;

public final class y1_2 extends w2_2 {
    public final Credential credential;

    public y1_2(Credential credential) {
        this.credential = credential;
    }

    @Override
    public String a() {
        return "linkFederatedCredential";
    }

    @Override
    public void b() {
        link(credential);
    }
}
