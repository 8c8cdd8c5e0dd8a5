// Stand-in for Play services' internal keyset tokens: id strategy, secret key access, configuration.
package com.google.android.gms.internal.firebase_auth_api;

public final class l7_2 {
    /** The "with random id" strategy of a builder entry. */
    public static final l7_2 b = new l7_2(1);
    /** Access to secret key material. */
    public static final l7_2 c = new l7_2(2);

    /** The code is not used: tokens are told apart by identity. */
    public l7_2(int a) {
    }
}
