// Stand-in for Play services' internal HPKE constants (RFC 9180) and I2OSP.
package com.google.android.gms.internal.firebase_auth_api;

import java.nio.charset.StandardCharsets;

public final class cb {
    /** KEM ids of DHKEM over P-256, P-384 and P-521. */
    public static final byte[] c = {0, 0x10};
    public static final byte[] d = {0, 0x11};
    public static final byte[] e = {0, 0x12};
    public static final byte[] m = "KEM".getBytes(StandardCharsets.UTF_8);
    public static final byte[] o = "HPKE-v1".getBytes(StandardCharsets.UTF_8);

    /** I2OSP: value as length big-endian bytes. */
    public static byte[] c(int length, int value) {
        byte[] out = new byte[length];
        for (int i = length - 1; i >= 0; i--, value >>>= 8) {
            out[i] = (byte) value;
        }
        return out;
    }
}
