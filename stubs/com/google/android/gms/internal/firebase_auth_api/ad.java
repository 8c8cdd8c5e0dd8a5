// Stand-in for Play services' internal serialization registry (parsers and serializers of keys).
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;
import java.security.spec.EllipticCurve;
import java.util.Arrays;

/** Key values: curve ordinal, then the private scalar (private keys only), then the public point. */
public final class ad {
    static final String PRIVATE = "type.googleapis.com/google.crypto.tink.HpkePrivateKey";
    static final String PUBLIC = "type.googleapis.com/google.crypto.tink.HpkePublicKey";

    /** Parses HPKE keys with a TINK or RAW prefix; anything else fails. */
    public p2_2 c(j1_2 serialization) throws GeneralSecurityException {
        boolean isPrivate = PRIVATE.equals(serialization.e);
        if (!isPrivate && !PUBLIC.equals(serialization.e)) {
            throw new GeneralSecurityException("No key parser for " + serialization.e);
        }
        if (serialization.b != j7_2.TINK && serialization.b != j7_2.RAW) {
            throw new GeneralSecurityException("Unsupported output prefix " + serialization.b);
        }
        byte[] value = serialization.c.b();
        if (value.length == 0 || value[0] < 0 || value[0] >= z0.values().length) {
            throw new GeneralSecurityException("Invalid key value");
        }
        z0 curve = z0.values()[value[0]];
        EllipticCurve ec = bc.f0(curve).getCurve();
        int start = isPrivate ? 1 + bc.size(ec) : 1;
        byte[] point = Arrays.copyOfRange(value, Math.min(start, value.length), value.length);
        bc.j0(ec, a1_2.UNCOMPRESSED, point);
        i7_2 parameters = new i7_2(curve, serialization.b);
        if (!isPrivate) {
            return new sa(parameters, serialization.f, new g1_2(point));
        }
        return new ra(parameters, serialization.f, new g1_2(Arrays.copyOfRange(value, 1, start)), new g1_2(point));
    }

    /** A raw key serializes as itself, an HPKE key as its key value. */
    public j1_2 f(p2_2 key) throws GeneralSecurityException {
        if (key instanceof zb) {
            return ((zb) key).a;
        }
        if (key instanceof ra) {
            ra privateKey = (ra) key;
            byte[] value = bc.J(new byte[] {(byte) privateKey.a.a.ordinal()}, privateKey.c.b(), privateKey.d.b());
            return j1_2.e(PRIVATE, new g5_2(value), c7_2.r, privateKey.a.b, key.A());
        }
        if (key instanceof sa) {
            sa publicKey = (sa) key;
            byte[] value = bc.J(new byte[] {(byte) publicKey.a.a.ordinal()}, publicKey.c.b());
            return j1_2.e(PUBLIC, new g5_2(value), c7_2.s, publicKey.a.b, key.A());
        }
        throw new GeneralSecurityException("No key serializer for " + key.getClass());
    }
}
