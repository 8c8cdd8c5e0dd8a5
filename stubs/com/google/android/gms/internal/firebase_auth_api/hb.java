// Stand-in for Play services' internal PRF for long inputs: the MAC of the input's digest.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class hb implements qd {
    private final String digest;
    private final rd mac;

    public hb(String digest, rd mac) {
        this.digest = digest;
        this.mac = mac;
    }

    @Override
    public byte[] m(byte[] data, int length) throws NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException {
        return mac.m(MessageDigest.getInstance(digest).digest(data), length);
    }
}
