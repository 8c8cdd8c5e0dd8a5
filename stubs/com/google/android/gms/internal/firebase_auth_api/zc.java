// Stand-in for Play services' internal secure random bytes.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.SecureRandom;

public final class zc {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static byte[] a(int size) {
        byte[] bytes = new byte[size];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
