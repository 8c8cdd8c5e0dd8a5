/*
 * Checks KeysetHandle key agreement against a secret computed here with JDK primitives on the
 * curves P-256, P-384 and P-521. The expected secret is an HKDF extract followed by a single
 * expand block over the encoded sender and recipient points. A second test checks which input a
 * PRF built from rd and hb feeds to its MAC.
 */
package app.coroutine;

import static org.junit.Assert.*;

import com.google.android.gms.internal.firebase_auth_api.*;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.*;
import java.security.interfaces.*;
import java.security.spec.*;
import javax.crypto.*;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;

public class HpkeTest {
    private static byte[] cat(Object... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object part : parts) {
            out.writeBytes(part instanceof String ? ((String) part).getBytes() : (byte[]) part);
        }
        return out.toByteArray();
    }

    private static byte[] hmac(String algorithm, byte[] key, byte[] data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(algorithm);
        mac.init(new SecretKeySpec(key, algorithm));
        return mac.doFinal(data);
    }

    private static byte[] point(KeyPair pair, int size) {
        ECPoint w = ((ECPublicKey) pair.getPublic()).getW();
        // Builds 0x04, then X, then Y, with each coordinate left-padded to size bytes. The leading
        // 4 keeps toByteArray from adding a sign byte, so P-256 gives 1 + 32 + 32 = 65 bytes.
        return BigInteger.valueOf(4).shiftLeft(16 * size).or(w.getAffineX().shiftLeft(8 * size)).or(w.getAffineY()).toByteArray();
    }

    @Test
    public void recipientRecoversTheSendersSharedSecret() throws Exception {
        for (int i = 0; i < 3; i++) {
            // Hash lengths of 32, 48 and 64 bytes give HmacSHA256, HmacSHA384 and HmacSHA512,
            // since the name uses length * 8.
            int length = 32 + 16 * i;
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp" + new int[] {256, 384, 521}[i] + "r1"));
            KeyPair recipient = generator.generateKeyPair();
            KeyPair sender = generator.generateKeyPair();
            // P-521 coordinates need 66 bytes, more than its 64-byte hash, so only that curve's
            // point size differs from length.
            int size = i == 2 ? 66 : length;
            byte[] enc = point(sender, size);
            byte[] recipientPoint = point(recipient, size);
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
            // The sender's private key with the recipient's public key gives the same secret that
            // the recipient derives from its private key and enc.
            agreement.init(sender.getPrivate());
            agreement.doPhase(recipient.getPublic(), true);
            String mac = "HmacSHA" + length * 8;
            byte[] kemId = {0, (byte) (0x10 + i)};
            byte[] prk = hmac(mac, new byte[length], cat("HPKE-v1KEM", kemId, "eae_prk", agreement.generateSecret()));
            // One HMAC over info plus counter byte 1 equals the whole expand output, because the
            // requested length equals the hash length.
            byte[] info = cat(new byte[] {0, (byte) length}, "HPKE-v1KEM", kemId, "shared_secret", enc, recipientPoint, new byte[] {1});

            KeysetHandle kem = KeysetHandle.forCurve(z0.values()[i]);
            KeysetHandle recipientKey = new KeysetHandle(30, new g1_2(((ECPrivateKey) recipient.getPrivate()).getS().toByteArray()),
                    new g1_2(recipientPoint), false);
            assertArrayEquals(hmac(mac, prk, info), kem.x(enc, recipientKey));
            assertArrayEquals(kemId, kem.zzb());
            // Flipping the last byte of enc changes Y, and the test expects the call to fail.
            enc[enc.length - 1] ^= 1;
            assertThrows(GeneralSecurityException.class, () -> kem.x(enc, recipientKey));
        }
    }

    @Test
    public void macIsPickedByInputLength() throws Exception {
        byte[] key = "0123456789abcdef".getBytes();
        rd mac = new rd("HmacSHA256", key);
        KeysetHandle prf = new KeysetHandle(28, mac, new hb("SHA-256", mac), false);
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(new byte[65]);
        // A 64-byte input is MACed as given. A 65-byte input is first hashed with SHA-256, and the
        // digest is what gets MACed.
        assertArrayEquals(hmac("HmacSHA256", key, new byte[64]), prf.m(new byte[64], 32));
        assertArrayEquals(hmac("HmacSHA256", key, digest), prf.m(new byte[65], 32));
    }
}
