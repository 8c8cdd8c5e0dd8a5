// Stand-in for Play services' internal key generation registry.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.EllipticCurve;

/**
 * Always makes a fresh EC key pair on the parameters' curve, whereas the library's registry picks
 * a key creator by the parameters' class.
 */
public final class dc {
    public static final dc b = new dc();

    /** A fresh EC key pair on the parameters' curve, bound to idRequirement. */
    public p2_2 a(i7_2 parameters, Integer idRequirement) throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec(parameters.a.a));
        KeyPair pair = generator.generateKeyPair();
        ECPublicKey publicKey = (ECPublicKey) pair.getPublic();
        EllipticCurve curve = publicKey.getParams().getCurve();
        byte[] scalar = bc.fixed(((ECPrivateKey) pair.getPrivate()).getS(), bc.size(curve));
        return new ra(parameters, idRequirement, new g1_2(scalar), new g1_2(bc.encode(curve, publicKey.getW())));
    }
}
