// Stand-in for Play services' internal HMAC-based PRF.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class rd implements qd {
    private final String algorithm;
    private final byte[] key;

    public rd(String algorithm, byte[] key) {
        this.algorithm = algorithm;
        // Short keys are accepted here; the library's HMAC PRF rejects keys under 16 bytes.
        this.key = key.clone();
    }

    @Override
    public byte[] m(byte[] data, int length) throws NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException {
        Mac mac = Mac.getInstance(algorithm);
        mac.init(new SecretKeySpec(key, algorithm));
        if (length > mac.getMacLength()) {
            throw new InvalidAlgorithmParameterException("tag longer than the MAC");
        }
        return Arrays.copyOf(mac.doFinal(data), length);
    }
}
