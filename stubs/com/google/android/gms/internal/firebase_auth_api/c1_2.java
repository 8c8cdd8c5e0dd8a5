// Stand-in for Play services' internal key template / JCA engine factory.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;

public final class c1_2 {
    /** The KeyFactory engine factory. */
    public static final c1_2 q = new c1_2(null);

    /** A template's key parameters (an i7_2). */
    public final Object b;

    public c1_2(Object b) {
        this.b = b;
    }

    public Object A(String algorithm) throws GeneralSecurityException {
        return KeyFactory.getInstance(algorithm);
    }

    /** As the auth client: hands a fresh token (and the account, when known) to the callback. */
    public void u(z3_2 token, t3_2 account, String providerId, Boolean newUser, Object extra, g2_2 callback, i1_2 failures) {
        callback.a(token, account);
    }
}
