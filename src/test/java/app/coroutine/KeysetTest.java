/*
 * Tests KeysetHandle built from generated keysets, from protos and from hand-made entry lists. It
 * checks round trips through toKeysetProto and fromKeyset, as well as publicHandle, getEntry,
 * getPrimaryEntry and getPrimitive, mostly through the text of the exception each rule raises. The
 * fails helper matches a fragment of the message and accepts any exception type.
 */
package app.coroutine;

import static org.junit.Assert.*;

import com.google.android.gms.internal.firebase_auth_api.*;
import java.security.GeneralSecurityException;
import java.util.*;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class KeysetTest {
    private static KeysetHandle generate() throws GeneralSecurityException {
        return KeysetHandle.generate(new c1_2(new i7_2(z0.NIST_P256, j7_2.TINK)));
    }

    private static KeysetHandle of(e7_2... entries) {
        // Builds a handle straight from entries, so broken entries surface only when they are
        // read, not when the handle is constructed.
        return new KeysetHandle(27, Arrays.asList(entries), new HashMap<>(), false);
    }

    private static void fails(String message, ThrowingRunnable call) {
        assertTrue(assertThrows(Exception.class, call).getMessage().contains(message));
    }

    @Test
    public void generatedKeysetRoundTripsThroughProto() throws Exception {
        KeysetHandle handle = generate();
        e7_2 entry = handle.getPrimaryEntry();
        assertTrue(entry.c != 0 && entry.f == 3 && entry.a.A() == entry.c);
        e7_2 back = KeysetHandle.fromKeyset(handle.toKeysetProto()).getEntry(0);
        assertTrue(back.c == entry.c && back.f == 3 && back.d && !back.e);
        assertArrayEquals(((ra) entry.a).c.b(), ((ra) back.a).c.b());
        // The printed form shows the private key as enabled, with c as key_id and the TINK prefix.
        assertTrue(handle.toString().contains("PrivateKey\"\n  status: ENABLED\n  key_id: " + entry.c + "\n  output_prefix_type: TINK"));
    }

    @Test
    public void publicHandleKeepsIdsStatusesAndPrimary() throws Exception {
        KeysetHandle handle = generate();
        e7_2 entry = handle.getPrimaryEntry();
        KeysetHandle publicHandle = handle.publicHandle();
        e7_2 pub = publicHandle.getPrimaryEntry();
        assertTrue(pub.c == entry.c && pub.f == 3 && Arrays.equals(((ra) entry.a).d.b(), ((sa) pub.a).c.b()));
        // Calling publicHandle on a public handle fails.
        fails("Cannot get Public Key", publicHandle::publicHandle);
        // A LEGACY prefix key does not parse: it is kept unparsed, and its public key is derived from the raw serialization.
        v_2 proto = handle.toKeysetProto();
        u_2.B(proto.z().get(0), 4);
        e7_2 legacy = KeysetHandle.fromKeyset(proto).publicHandle().getPrimaryEntry();
        j1_2 serialization = ((zb) legacy.a).a;
        assertTrue(legacy.c == entry.c && serialization.b == j7_2.LEGACY && serialization.e.endsWith("HpkePublicKey"));
        // The raw serialization must carry the same public key bytes as the parsed public key.
        assertArrayEquals(hc.b.a.get().f(pub.a).c.b(), serialization.c.b());
    }

    @Test
    public void fromKeysetValidatesUnderTheFlag() throws Exception {
        fails("empty keyset", () -> KeysetHandle.fromKeyset((v_2) v_2.w().b()));
        v_2 duplicated = generate().toKeysetProto();
        v_2.A(duplicated, duplicated.z().get(0));
        v_2 noPrimary = generate().toKeysetProto();
        v_2.B(noPrimary, 0);
        v_2 badStatus = generate().toKeysetProto();
        u_2.C(badStatus.z().get(0), 6);
        // Without the flag, all three malformed keysets load without error.
        KeysetHandle.fromKeyset(duplicated);
        KeysetHandle.fromKeyset(noPrimary);
        KeysetHandle.fromKeyset(badStatus);
        // The flag is static and shared, so it is reset in finally even when an assertion fails.
        p9.a.b.set(true);
        try {
            fails("KeyID " + duplicated.v() + " is duplicated", () -> KeysetHandle.fromKeyset(duplicated));
            fails("Primary key id not found", () -> KeysetHandle.fromKeyset(noPrimary));
            fails("(wrong status)", () -> KeysetHandle.fromKeyset(badStatus));
        } finally {
            p9.a.b.set(false);
        }
    }

    @Test
    public void entriesMustBeInRangeUsableParsedAndPrimary() throws Exception {
        p2_2 key = generate().getPrimaryEntry().a;
        // Each entry breaks a different rule, so each lookup names its own position.
        KeysetHandle handle = of(new e7_2(key, 6, 1, false, false), new e7_2(key, 3, 2, false, true), new e7_2(key, 4, 3, true, false));
        fails("Invalid index 3 for keyset of size 3", () -> handle.getEntry(3));
        fails("position 0 has wrong status", () -> handle.getEntry(0));
        fails("position 1 didn't parse correctly", () -> handle.getEntry(1));
        fails("primary which isn't enabled", handle::getPrimaryEntry);
        // A list whose only entry is not primary fails the primary lookup with a different
        // message.
        fails("no valid primary", () -> of(new e7_2(key, 3, 1, false, false)).getPrimaryEntry());
        // A map with an entry makes verifyAnnotations throw.
        assertThrows(UnsupportedOperationException.class, () -> new KeysetHandle(27, List.of(), Map.of(bc.class, 1), false).verifyAnnotations());
    }

    @Test
    public void getPrimitiveChecksBeforeCallingTheFactory() throws Exception {
        e7_2 entry = generate().getPrimaryEntry();
        List<KeysetHandle> calls = new ArrayList<>();
        // The factory records each handle it receives and returns the primary entry's a, so calls
        // shows whether any check ran before it.
        y6 factory = (keyset, type) -> calls.add(keyset) ? keyset.getPrimaryEntry().a : null;
        fails("at least one ENABLED key", () -> of(new e7_2(entry.a, 4, 1, true, false)).getPrimitive(factory, p2_2.class));
        fails("index 1 and type_url (unknown) failed", () -> of(entry, new e7_2(entry.a, 3, 2, false, true)).getPrimitive(factory, null));
        fails("multiple primary keys", () -> of(entry, new e7_2(entry.a, 3, 2, true, false)).getPrimitive(factory, null));
        // All three failures happen before the factory is reached.
        assertTrue(calls.isEmpty());
        KeysetHandle handle = of(entry);
        assertSame(entry.a, handle.getPrimitive(factory, p2_2.class));
        // A valid keyset calls the factory once, passing the handle itself.
        assertEquals(List.of(handle), calls);
    }
}
