// Stand-in for Play services' internal EC and byte helpers and the global keyset configuration.
package com.google.android.gms.internal.firebase_auth_api;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECFieldFp;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.EllipticCurve;
import java.util.Arrays;
import javax.crypto.KeyAgreement;

public final class bc {
    /** The global configuration: parses and serializes keys through the registry. */
    public static final k7_2 b = new k7_2();
    /** The configuration a keyset builder generates keys with. */
    public static final l7_2 c = new l7_2(3);

    public static ECParameterSpec f0(z0 curve) throws GeneralSecurityException {
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec(curve.a));
        return parameters.getParameterSpec(ECParameterSpec.class);
    }

    /** Bytes of one coordinate or scalar on the curve. */
    static int size(EllipticCurve curve) {
        return (curve.getField().getFieldSize() + 7) / 8;
    }

    public static ECPrivateKey S(z0 curve, byte[] scalar) throws GeneralSecurityException {
        return (ECPrivateKey) KeyFactory.getInstance("EC").generatePrivate(new ECPrivateKeySpec(new BigInteger(1, scalar), f0(curve)));
    }

    /** Decodes an uncompressed point (0x04 || x || y) and checks that it lies on the curve. */
    public static ECPoint j0(EllipticCurve curve, a1_2 format, byte[] encoded) throws GeneralSecurityException {
        int size = size(curve);
        if (encoded.length != 2 * size + 1 || encoded[0] != 4) {
            throw new GeneralSecurityException("invalid point encoding");
        }
        BigInteger p = ((ECFieldFp) curve.getField()).getP();
        BigInteger x = new BigInteger(1, Arrays.copyOfRange(encoded, 1, size + 1));
        BigInteger y = new BigInteger(1, Arrays.copyOfRange(encoded, size + 1, encoded.length));
        BigInteger rhs = x.pow(3).add(curve.getA().multiply(x)).add(curve.getB());
        if (x.compareTo(p) >= 0 || y.compareTo(p) >= 0 || !y.multiply(y).subtract(rhs).mod(p).equals(BigInteger.ZERO)) {
            throw new GeneralSecurityException("point is not on the curve");
        }
        return new ECPoint(x, y);
    }

    /** Encodes a point uncompressed, the form j0 reads. */
    static byte[] encode(EllipticCurve curve, ECPoint point) {
        int size = size(curve);
        return J(new byte[] {4}, fixed(point.getAffineX(), size), fixed(point.getAffineY(), size));
    }

    /** A non-negative number as exactly size big-endian bytes. */
    static byte[] fixed(BigInteger value, int size) {
        byte[] bytes = value.toByteArray();
        byte[] out = new byte[size];
        int n = Math.min(bytes.length, size);
        System.arraycopy(bytes, bytes.length - n, out, size - n, n);
        return out;
    }

    /** The ECDH shared secret (the x coordinate). */
    public static byte[] y0(ECPrivateKey privateKey, ECPublicKey publicKey) throws GeneralSecurityException {
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(privateKey);
        agreement.doPhase(publicKey, true);
        return agreement.generateSecret();
    }

    public static byte[] J(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }
}
