// Stand-in for Play services' internal key status / key material type values and HKDF over an HMAC.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class c7_2 {
    /** Key statuses by proto code: 3 ENABLED, 4 DISABLED, 5 DESTROYED. */
    public static final c7_2 c = new c7_2(3, "ENABLED", false);
    public static final c7_2 d = new c7_2(4, "DISABLED", false);
    public static final c7_2 e = new c7_2(5, "DESTROYED", false);
    /** Key material types by proto code 2..6. */
    public static final c7_2 p = new c7_2(2, "UNKNOWN_KEYMATERIAL", false);
    public static final c7_2 q = new c7_2(3, "SYMMETRIC", false);
    public static final c7_2 r = new c7_2(4, "ASYMMETRIC_PRIVATE", false);
    public static final c7_2 s = new c7_2(5, "ASYMMETRIC_PUBLIC", false);
    public static final c7_2 t = new c7_2(6, "REMOTE", false);
    static final c7_2[] MATERIALS = {p, q, r, s, t};

    /** The proto code; an HKDF has 26. */
    public final int a;
    /** The name; for an HKDF the JCA name of its HMAC. */
    public final String b;

    /** The flag is not used. */
    public c7_2(int a, String b, boolean flag) {
        this.a = a;
        this.b = b;
    }

    /** The key status for a proto code, or null for any other code. */
    public static c7_2 status(int code) {
        return code == 3 ? c : code == 4 ? d : code == 5 ? e : null;
    }

    /** HKDF-Expand: length bytes from prk and info. */
    public byte[] c(int length, byte[] prk, byte[] info) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(b);
        if (length > 255 * mac.getMacLength()) {
            throw new GeneralSecurityException("size too large");
        }
        mac.init(new SecretKeySpec(prk, b));
        byte[] out = new byte[length];
        byte[] block = new byte[0];
        for (int done = 0, counter = 1; done < length; counter++) {
            mac.update(block);
            mac.update(info);
            mac.update((byte) counter);
            block = mac.doFinal();
            int n = Math.min(block.length, length - done);
            System.arraycopy(block, 0, out, done, n);
            done += n;
        }
        return out;
    }

    /** HKDF-Extract; a null or empty salt is a block of zeros as long as the HMAC. */
    public byte[] d(byte[] ikm, byte[] salt) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(b);
        mac.init(new SecretKeySpec(salt == null || salt.length == 0 ? new byte[mac.getMacLength()] : salt, b));
        return mac.doFinal(ikm);
    }

    @Override
    public String toString() {
        return b;
    }
}
