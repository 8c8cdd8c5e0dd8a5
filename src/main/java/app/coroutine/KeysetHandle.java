/*
 * Bundles many roles in one class, chosen by kind, and each keeps its state in the untyped slots
 * value and extra: keysets, platform channels with their argument decoders, auth users and task
 * completion, database opening under thread and file locks, a block counter, work tokens and
 * elliptic-curve key derivation. The constructor used decides what the slots hold, and instance
 * methods cast them to their role's types, so a call on the wrong role breaks at a cast or on a
 * null slot. Handles also meet through these slots: a kind 12 reply handle points back to its kind
 * 13 channel handle, open drives the kind 9 file-lock handle, and forCurve builds the handle that
 * x and zzb read.
 */
package app.coroutine;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import authcred.AuthListener;
import authcred.CollisionException;
import authcred.Credential;
import authcred.EmailCredential;
import authcred.FactorInfo;
import authcred.FactorRequiredException;
import authcred.PendingFactorData;
import authcred.PhoneCredential;
import authcred.PhoneFactorInfo;
import authcred.TotpFactorInfo;

import callbacks.CallDispatcher;

import channel.BinaryHandler;
import channel.CallCodec;
import channel.CallHandler;
import channel.JsonCallCodec;
import channel.MessageCodec;
import channel.MessageHandler;
import channel.Reply;
import channel.StandardCallCodec;

import checks.Guards;

import collect.Lists;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.a1_2;
import com.google.android.gms.internal.firebase_auth_api.ad;
import com.google.android.gms.internal.firebase_auth_api.bc;
import com.google.android.gms.internal.firebase_auth_api.c1_2;
import com.google.android.gms.internal.firebase_auth_api.c3_2;
import com.google.android.gms.internal.firebase_auth_api.c4_2;
import com.google.android.gms.internal.firebase_auth_api.c7_2;
import com.google.android.gms.internal.firebase_auth_api.cb;
import com.google.android.gms.internal.firebase_auth_api.cd;
import com.google.android.gms.internal.firebase_auth_api.d7_2;
import com.google.android.gms.internal.firebase_auth_api.dc;
import com.google.android.gms.internal.firebase_auth_api.e7_2;
import com.google.android.gms.internal.firebase_auth_api.g1_2;
import com.google.android.gms.internal.firebase_auth_api.g2_2;
import com.google.android.gms.internal.firebase_auth_api.g5_2;
import com.google.android.gms.internal.firebase_auth_api.hb;
import com.google.android.gms.internal.firebase_auth_api.hc;
import com.google.android.gms.internal.firebase_auth_api.i1_2;
import com.google.android.gms.internal.firebase_auth_api.i7_2;
import com.google.android.gms.internal.firebase_auth_api.j1_2;
import com.google.android.gms.internal.firebase_auth_api.j2_2;
import com.google.android.gms.internal.firebase_auth_api.j7_2;
import com.google.android.gms.internal.firebase_auth_api.k4_2;
import com.google.android.gms.internal.firebase_auth_api.k7_2;
import com.google.android.gms.internal.firebase_auth_api.l4_2;
import com.google.android.gms.internal.firebase_auth_api.l7_2;
import com.google.android.gms.internal.firebase_auth_api.m7_2;
import com.google.android.gms.internal.firebase_auth_api.n4_2;
import com.google.android.gms.internal.firebase_auth_api.n7_2;
import com.google.android.gms.internal.firebase_auth_api.o3_2;
import com.google.android.gms.internal.firebase_auth_api.p2_2;
import com.google.android.gms.internal.firebase_auth_api.p4_2;
import com.google.android.gms.internal.firebase_auth_api.p5_2;
import com.google.android.gms.internal.firebase_auth_api.p9;
import com.google.android.gms.internal.firebase_auth_api.qd;
import com.google.android.gms.internal.firebase_auth_api.r2_2;
import com.google.android.gms.internal.firebase_auth_api.r5_2;
import com.google.android.gms.internal.firebase_auth_api.ra;
import com.google.android.gms.internal.firebase_auth_api.rb;
import com.google.android.gms.internal.firebase_auth_api.rd;
import com.google.android.gms.internal.firebase_auth_api.s1_2;
import com.google.android.gms.internal.firebase_auth_api.t3_2;
import com.google.android.gms.internal.firebase_auth_api.w2_2;
import com.google.android.gms.internal.firebase_auth_api.wa;
import com.google.android.gms.internal.firebase_auth_api.wb;
import com.google.android.gms.internal.firebase_auth_api.x1_2;
import com.google.android.gms.internal.firebase_auth_api.x2_2;
import com.google.android.gms.internal.firebase_auth_api.xb;
import com.google.android.gms.internal.firebase_auth_api.y1_2;
import com.google.android.gms.internal.firebase_auth_api.y2_2;
import com.google.android.gms.internal.firebase_auth_api.y4_2;
import com.google.android.gms.internal.firebase_auth_api.y6;
import com.google.android.gms.internal.firebase_auth_api.z0;
import com.google.android.gms.internal.firebase_auth_api.z1_2;
import com.google.android.gms.internal.firebase_auth_api.z3_2;
import com.google.android.gms.internal.firebase_auth_api.za;
import com.google.android.gms.internal.firebase_auth_api.zb;
import com.google.android.gms.internal.firebase_auth_api.zc;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import common.ChannelState;
import common.StartWorkTask;
import common.Texts;

import core.AppException;
import core.AppHandle;

import errors.Faults;

import input.Joiner;
import input.KeyHandler;
import input.KeyTracker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.ShortBufferException;

import keys.KeyboardHost;

import locks.DatabaseLock;

import messenger.Messenger;
import messenger.ReplySink;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import plugin.BarStyle;
import plugin.CallResult;
import plugin.ConfigGeneration;
import plugin.InputDispatcher;
import plugin.Services;
import plugin.UiOverlay;

import sqlite.Connection;
import sqlite.Driver;

import sqlutil.Statements;

import status.Statuses;

import support.Joins;

import textproc.TextCallDispatcher;

import userdata.AuthUser;
import userdata.FactorResolver;
import userdata.FactorSession;
import userdata.ProviderEntry;
import userdata.UserMetadata;

import work.Payload;
import work.Processor;
import work.StartToken;

import workid.WorkKey;

import worktasks.StopWorkTask;

/**
 * Implements every interface whose method one of the roles needs. reply, onMessage, j, zza_2 and
 * toString switch on kind, while most other methods assume a single role.
 */
public final class KeysetHandle implements Driver, CallHandler, Reply, BinaryHandler, OnCompleteListener, qd, y2_2, za {
    // Selects which of the merged roles this instance plays.
    public final int kind;
    /**
     * First slot, set by the constructor used: the keyset entry list (kind 27), the channel (kinds
     * 4 and 7 and the localization default), the wrapped driver (0), the lock-file path (9), the
     * block counter (8), the token registry (10), the processor (11), the curve (29), or a
     * callback or request for the auth kinds.
     */
    public Object value;
    /**
     * Second slot: a keyset's annotation map, the ConnectionManager (0), the open FileChannel once
     * lockFile succeeds (9), the blocked flag (8), the registry's lock object (10), the Services
     * (11), the key-derivation object (29), call arguments, or a link back to another handle.
     */
    public Object extra;

    /**
     * Creates a JSON method channel on messenger and registers a dispatcher built around this
     * handle. Kind 4 uses flutter/platform, kind 7 uses flutter/textinput with an InputDispatcher,
     * and any other kind uses flutter/localization. The channel is kept in value and extra stays
     * null.
     */
    public KeysetHandle(Messenger messenger, int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                {
                    CallDispatcher handler = new CallDispatcher(this, 4);
                    ChannelState channel = new ChannelState(messenger, "flutter/platform", JsonCallCodec.INSTANCE, 6);
                    value = channel;
                    channel.setHandler(handler);
                    return;
                }
            case 7:
                {
                    InputDispatcher handler = new InputDispatcher(this, 5);
                    ChannelState channel = new ChannelState(messenger, "flutter/textinput", JsonCallCodec.INSTANCE, 6);
                    value = channel;
                    channel.setHandler(handler);
                    return;
                }
            default:
                {
                    CallDispatcher handler = new CallDispatcher(this, 3);
                    ChannelState channel = new ChannelState(messenger, "flutter/localization", JsonCallCodec.INSTANCE, 6);
                    value = channel;
                    channel.setHandler(handler);
                    return;
                }
        }
    }

    /**
     * Maps the curve's ordinal to a kind 29 handle that pairs the curve with its HMAC. Ordinal 0
     * gives P-256 with HmacSha256, 1 gives P-384 with HmacSha384, 2 gives P-521 with HmacSha512,
     * and any other ordinal throws with the curve's name. The three-argument constructor stores
     * the HMAC object in extra and the curve in value, which is the layout x and zzb read.
     */
    public static KeysetHandle forCurve(z0 curve) throws GeneralSecurityException {
        int ordinal = curve.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new GeneralSecurityException("invalid curve type: ".concat(curve.toString()));
                }
                return new KeysetHandle(29, new c7_2(26, "HmacSha512", false), z0.NIST_P521);
            }
            return new KeysetHandle(29, new c7_2(26, "HmacSha384", false), z0.NIST_P384);
        }
        return new KeysetHandle(29, new c7_2(26, "HmacSha256", false), z0.NIST_P256);
    }

    /**
     * Turns a proto keyset into a kind 27 handle. Its value is an unmodifiable list of entries and
     * its extra is a new empty annotation map. Each key is converted with toSerialization and then
     * parsed. The entry keeps the key's id and status, and its primary flag is set when the id
     * equals keyset.v().
     */
    public static final KeysetHandle fromKeyset(com.google.android.gms.internal.firebase_auth_api.v_2 keyset) throws GeneralSecurityException {
        // The same global configuration object serves as the parser for every key in the loop.
        m7_2 globalConfiguration = bc.b;
        // u() is the key count; a count of zero skips the whole loop block and fails with 'empty
        // keyset'.
        if (keyset.u() > 0) {
            l7_2 keyAccess = l7_2.c;
            ArrayList list = new ArrayList<>(keyset.u());
            Iterator iterator = keyset.z().iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                Object validation = null;
                boolean hasPrimary = false;
                // Once the iterator is drained, the collected entries are frozen and, under strict
                // validation, checked as a whole.
                if (!hasNext) {
                    List entries = Collections.unmodifiableList(list);
                    // validation ends up null only when the shared AtomicBoolean is true, because
                    // l7_2 and k7_2 are distinct classes. The error messages name that setting
                    // validateKeysetsOnParsing. A null validation turns on the strict checks.
                    if (l7_2.class.equals(k7_2.class)) {
                        validation = l7_2.class.cast(globalConfiguration);
                    } else if (l7_2.class.equals(l7_2.class) && !((AtomicBoolean) p9.a.b).get()) {
                        validation = l7_2.class.cast(new l7_2(0));
                    }
                    if (validation == null) {
                        HashSet set = new HashSet<>();
                        // The strict check requires unique ids, so ids 5, 7, 5 throw on the second
                        // 5. It also requires at least one entry with the primary flag.
                        for (e7_2 entry : (List<e7_2>) entries) {
                            int id = entry.c;
                            if (set.contains(id)) {
                                throw new GeneralSecurityException(Joins.wrapNumber(id, "KeyID ",
                                        " is duplicated in the keyset, and Tink is configured to reject such keysets with the flag validateKeysetsOnParsing."));
                            }
                            set.add(id);
                            hasPrimary |= entry.d;
                        }
                        if (!hasPrimary) {
                            Failures.fail("Primary key id not found in keyset, and Tink is configured to reject such keysets with the flag validateKeysetsOnParsing.");
                            return null;
                        }
                    }
                    // Entries go to value and the fresh annotation map goes to extra, the layout
                    // that verifyAnnotations and the other keyset methods read.
                    return new KeysetHandle(27, entries, new HashMap(), false);
                }
                com.google.android.gms.internal.firebase_auth_api.u_2 protoKey = (com.google.android.gms.internal.firebase_auth_api.u_2) iterator.next();
                int id = protoKey.u();
                boolean unparsed;
                p2_2 key;
                try {
                    j1_2 serialization = toSerialization(protoKey);
                    // The first branch of this conditional always holds, so parser is the global
                    // configuration cast to k7_2.
                    k7_2 parser = (k7_2) (k7_2.class.equals(k7_2.class) ? k7_2.class.cast(globalConfiguration)
                            : k7_2.class.equals(l7_2.class) && !((AtomicBoolean) p9.a.b).get()
                            ? k7_2.class.cast(new l7_2(0)) : null);
                    if (parser == null) {
                        throw new GeneralSecurityException("Passed in configuration cannot be used to serialize into proto keyset format.");
                    }
                    key = parser.c(serialization);
                    unparsed = false;
                } catch (GeneralSecurityException e) {
                    if ((l7_2.class.equals(k7_2.class) ? l7_2.class.cast(globalConfiguration)
                            : l7_2.class.equals(l7_2.class) && !((AtomicBoolean) p9.a.b).get()
                            ? l7_2.class.cast(new l7_2(0)) : null) == null) {
                        // With strict validation on, one key that fails to parse aborts the whole
                        // keyset.
                        throw e;
                    }
                    // Otherwise the raw serialization is wrapped with keyAccess and flagged
                    // unparsed. getEntry and getPrimitive later refuse such an entry, while
                    // publicHandle can still derive a public key from it.
                    key = new zb(toSerialization(protoKey), keyAccess);
                    unparsed = true;
                }
                if (l7_2.class.equals(k7_2.class)) {
                    validation = l7_2.class.cast(globalConfiguration);
                } else if (l7_2.class.equals(l7_2.class) && !((AtomicBoolean) p9.a.b).get()) {
                    validation = l7_2.class.cast(new l7_2(0));
                }
                // Strict mode also rejects any key whose status code is outside 3 to 5.
                if (validation == null && !isUsableStatus(protoKey.z())) {
                    Failures.fail("Parsing of a single key failed (wrong status) and Tink is configured via validateKeysetsOnParsing to reject such keysets.");
                    return null;
                }
                // The e7_2 arguments are the key, status code, id, primary flag and unparsed flag,
                // which other methods read as fields a, f, c, d and e.
                list.add(new e7_2(key, protoKey.z(), id, id == keyset.v(), unparsed));
            }
        }
        // Reached only when the keyset holds no keys.
        Failures.fail("empty keyset");
        return null;
    }

    /**
     * Generates a one-key kind 27 handle from the template's parameters by running a keyset
     * builder's steps inline. It adds a primary entry with a random id, checks the id strategies
     * and draws the ids. It then creates each key and requires exactly one primary.
     */
    public static final KeysetHandle generate(c1_2 template) throws GeneralSecurityException {
        i7_2 parameters = (i7_2) template.b;
        // The builder needs a configuration; without one, every entry fails with the
        // Builder#setConfiguration message.
        l7_2 configuration = bc.c;
        KeysetBuilder builder = new KeysetBuilder();
        ArrayList builderEntries = builder.entries;
        builder.configuration = configuration;
        d7_2 newEntry = new d7_2(parameters);
        // randomId is compared by identity further down to tell random-id entries from the others.
        l7_2 randomId = l7_2.b;
        newEntry.c = randomId;
        newEntry.a = true;
        // Clearing the flag on earlier entries leaves the newest entry as the only primary. A
        // fresh builder has no earlier entries, so this loop does nothing here.
        int size = builderEntries.size();
        int index = 0;
        while (index < size) {
            Object item = builderEntries.get(index);
            index++;
            ((d7_2) item).a = false;
        }
        builderEntries.add(newEntry);
        // built guards against building the same builder twice; it is set before any checks run.
        if (!builder.built) {
            builder.built = true;
            int count = builderEntries.size();
            ArrayList list = new ArrayList<>(count);
            int next;
            // A random-id entry may only be followed by another random-id entry. For entries
            // [random, fixed], the pair at positions 0 and 1 fails.
            for (int position = 0; position < builderEntries.size() - 1; position = next) {
                next = position + 1;
                if (((d7_2) builderEntries.get(position)).c == randomId && ((d7_2) builderEntries.get(next)).c != randomId) {
                    Failures.fail("Entries with 'withRandomId()' may only be followed by other entries with 'withRandomId()'.");
                    return null;
                }
            }
            HashSet set = new HashSet<>();
            int total = builderEntries.size();
            Integer primaryId = null;
            int cursor = 0;
            while (cursor < total) {
                Object item = builderEntries.get(cursor);
                cursor++;
                d7_2 entry = (d7_2) item;
                i7_2 entryParameters = entry.b;
                l7_2 idStrategy = entry.c;
                // An entry with no id strategy falls through to the 'No ID was set' failure.
                if (idStrategy != null) {
                    int id;
                    if (idStrategy == randomId) {
                        id = 0;
                        // Draw random non-zero ids until one is not yet taken.
                        while (id == 0 || set.contains(id)) {
                            byte[] bytes;
                            // Four random bytes form a big-endian int, so bytes 01 02 03 04 give
                            // 0x01020304 = 16909060. The high bit can make the id negative, and a
                            // result of zero is drawn again.
                            for (id = 0; id == 0; id = (bytes[0] & 0xff) << 24 | (bytes[1] & 0xff) << 16 | (bytes[2] & 0xff) << 8
                                    | bytes[3] & 0xff) {
                                bytes = zc.a(4);
                            }
                        }
                    } else {
                        // Entries that do not use the random strategy get id 0 here.
                        id = 0;
                    }
                    Integer boxedId = id;
                    // Duplicate ids are refused before the id is recorded in the set.
                    if (set.contains(boxedId)) {
                        String message = Joins.wrapNumber(id, "Id ", " is used twice in the keyset");
                        throw new GeneralSecurityException(message);
                    }
                    set.add(boxedId);
                    // Creating a key needs the builder's configuration, so a missing one fails on
                    // the first entry.
                    if (builder.configuration != null) {
                        // The entry id becomes the key's id requirement only for parameters whose
                        // a() is true; other parameters get null.
                        Integer idRequirement = entryParameters.a() ? boxedId : null;
                        p2_2 key = dc.b.a(entryParameters, idRequirement);
                        // The status ladder turns the entry status into the stored code 3, 4 or 5,
                        // the codes isUsableStatus accepts. Any other status fails as unknown.
                        c7_2 status = c7_2.c;
                        int statusCode;
                        if (status.equals(status)) {
                            statusCode = 3;
                        } else if (c7_2.d.equals(status)) {
                            statusCode = 4;
                        } else {
                            if (!c7_2.e.equals(status)) {
                                Faults.failState("Unknown key status");
                                return null;
                            }
                            statusCode = 5;
                        }
                        boolean primary = entry.a;
                        e7_2 keyEntry = new e7_2(key, statusCode, id, primary, false);
                        // A second primary fails; the first primary's id is kept in primaryId.
                        if (primary) {
                            if (primaryId != null) {
                                Failures.fail("Two primaries were set");
                                return null;
                            }
                            primaryId = boxedId;
                        }
                        list.add(keyEntry);
                        continue;
                    }
                    Failures.fail("Cannot build keyset: a target Configuration is required to generate a key from Parameters. Use Builder#setConfiguration.");
                    return null;
                }
                Failures.fail("No ID was set (with withFixedId or withRandomId)");
                return null;
            }
            // A keyset without a primary fails. Otherwise the handle gets the builder's annotation
            // map and is checked with verifyAnnotations.
            if (primaryId != null) {
                HashMap annotations = builder.annotations;
                KeysetHandle handle = new KeysetHandle(27, list, annotations, false);
                handle.verifyAnnotations();
                return handle;
            }
            Failures.fail("No primary was set");
            return null;
        }
        // Reached when build has already run on this builder.
        Failures.fail("KeysetHandle.Builder#build must only be called once");
        return null;
    }

    /**
     * Builds the serialization of one proto key from its key data and its output-prefix code. A
     * prefix code of 5 gives no id requirement. Any other code requires the key's own id, so id 42
     * with code 1 gives requirement 42. publicHandle pairs code 5 with a null requirement in the
     * same way.
     */
    public static j1_2 toSerialization(com.google.android.gms.internal.firebase_auth_api.u_2 protoKey) throws GeneralSecurityException {
        int id = protoKey.u();
        Integer idRequirement = protoKey.A() == 5 ? null : Integer.valueOf(id);
        return j1_2.e(protoKey.v().x(), protoKey.v().w(), p2_2.y(protoKey.v().A()), p2_2.I(protoKey.A()), idRequirement);
    }

    /**
     * Accepts only status codes 3, 4 and 5. Code 2 gives shifted 0 and code 6 gives 4, so both are
     * false. generate stores exactly these three codes.
     */
    public static boolean isUsableStatus(int status) {
        int shifted = status - 2;
        return shifted == 1 || shifted == 2 || shifted == 3;
    }

    /**
     * Decodes an array of DeviceOrientation names into a bit mask, then picks the Android
     * orientation constant for that mask. An empty array gives SCREEN_ORIENTATION_UNSPECIFIED. An
     * unknown name throws NoSuchFieldException, which is passed on unchecked.
     */
    public static int decodeOrientations(KeysetHandle handle, JSONArray array) {
        try {
            int index = 0;
            // Bit mask: 1 portraitUp, 2 landscapeLeft, 4 portraitDown, 8 landscapeRight.
            int mask = 0;
            int firstMask = 0;
            // The labelled loop moves on to the next name as soon as one matches, so only a name
            // with no match reaches the throw below.
            nextName: while (index < array.length()) {
                String name = array.getString(index);
                // The ladder turns each value from Joins.constants(4) into its encoded name. A
                // value outside 1 to 4 hits throw null, which throws a NullPointerException.
                for (int orientation : Joins.constants(4)) {
                    String encoded;
                    if (orientation != 1) {
                        if (orientation != 2) {
                            if (orientation != 3) {
                                if (orientation != 4) {
                                    throw null;
                                }
                                encoded = "DeviceOrientation.landscapeRight";
                            } else {
                                encoded = "DeviceOrientation.landscapeLeft";
                            }
                        } else {
                            encoded = "DeviceOrientation.portraitDown";
                        }
                    } else {
                        encoded = "DeviceOrientation.portraitUp";
                    }
                    if (encoded.equals(name)) {
                        // Joins.ordinal of the matched value picks the bit: positions 0, 1, 2 and
                        // 3 set bits 1, 4, 2 and 8.
                        int position = Joins.ordinal(orientation);
                        if (position != 0) {
                            if (position != 1) {
                                if (position != 2) {
                                    if (position == 3) {
                                        mask |= 8;
                                    }
                                } else {
                                    mask |= 2;
                                }
                            } else {
                                mask |= 4;
                            }
                        } else {
                            mask |= 1;
                        }
                        // firstMask holds the mask right after the first matched name, which is
                        // that name's own bit. It decides the result for mixed masks below.
                        if (firstMask == 0) {
                            firstMask = mask;
                        }
                        index++;
                        continue nextName;
                    }
                }
                throw new NoSuchFieldException(Joiner.concat("No such DeviceOrientation: ", name));
            }
            // A mask with its own constant returns it directly: for example, 5 (both portraits)
            // gives USER_PORTRAIT and 15 gives FULL_USER.
            if (mask != 0) {
                switch (mask) {
                    case 2:
                        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    // Masks that mix portrait and landscape fall back to the first listed
                    // orientation. For [landscapeLeft, portraitUp], mask 3 returns LANDSCAPE
                    // because landscapeLeft came first. With portraitUp first, the switch breaks
                    // and the method returns PORTRAIT.
                    case 3:
                    case 6:
                    case 7:
                    case 9:
                    case 12:
                    case 13:
                    case 14:
                        if (firstMask != 2) {
                            if (firstMask != 4) {
                                if (firstMask != 8) {
                                    break;
                                }
                                return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                            }
                            return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                        }
                        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    case 4:
                        return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    case 5:
                        return ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
                    case 8:
                        return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    case 10:
                        return ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
                    case 11:
                        return ActivityInfo.SCREEN_ORIENTATION_USER;
                    case 15:
                        return ActivityInfo.SCREEN_ORIENTATION_FULL_USER;
                    default:
                        break;
                }
                // Mask 1 ends here, as do mixed masks whose first name was portraitUp.
                return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            }
            return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Maps each SystemUiOverlay name to an overlay by its encodedName. Ordinal 0 adds TOP_OVERLAYS
     * and ordinal 1 adds BOTTOM_OVERLAYS; a matched overlay of any other ordinal is accepted but
     * adds nothing. A repeated name is added again, an empty array gives an empty list, and an
     * unknown name throws NoSuchFieldException.
     */
    public static ArrayList decodeOverlays(KeysetHandle handle, JSONArray array) throws NoSuchFieldException, JSONException {
        ArrayList list = new ArrayList<>();
        int index = 0;
        nextName: while (index < array.length()) {
            String name = array.getString(index);
            for (UiOverlay overlay : UiOverlay.values()) {
                if (overlay.encodedName.equals(name)) {
                    int ordinal = overlay.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            list.add(UiOverlay.BOTTOM_OVERLAYS);
                        }
                    } else {
                        list.add(UiOverlay.TOP_OVERLAYS);
                    }
                    index++;
                    continue nextName;
                }
            }
            throw new NoSuchFieldException(Joiner.concat("No such SystemUiOverlay: ", name));
        }
        return list;
    }

    /**
     * Looks up a SystemUiMode name among the four values of Joins.constants(4). It returns the
     * Joins.ordinal position plus one, and any position above 2 gives 4. An unknown name throws
     * NoSuchFieldException, which rethrow passes on unchecked.
     */
    public static int decodeUiMode(KeysetHandle handle, String name) {
        try {
            for (int mode : Joins.constants(4)) {
                String encoded;
                if (mode != 1) {
                    if (mode != 2) {
                        if (mode != 3) {
                            if (mode != 4) {
                                throw null;
                            }
                            encoded = "SystemUiMode.edgeToEdge";
                        } else {
                            encoded = "SystemUiMode.immersiveSticky";
                        }
                    } else {
                        encoded = "SystemUiMode.immersive";
                    }
                } else {
                    encoded = "SystemUiMode.leanBack";
                }
                if (encoded.equals(name)) {
                    int position = Joins.ordinal(mode);
                    if (position != 0) {
                        if (position != 1) {
                            if (position != 2) {
                                return 4;
                            }
                            return 3;
                        }
                        return 2;
                    }
                    return 1;
                }
            }
            throw new NoSuchFieldException(Joiner.concat("No such SystemUiMode: ", name));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads an optional bar-style object. Each key that is missing or JSON null leaves its color
     * or flag null and its icon brightness 0. Present values are read strictly, so a non-numeric
     * color throws JSONException.
     */
    public static BarStyle decodeBarStyle(KeysetHandle handle, JSONObject object) throws JSONException {
        Integer statusBarColor = !object.isNull("statusBarColor") ? Integer.valueOf(object.getInt("statusBarColor")) : null;
        int statusBarIconBrightness = !object.isNull("statusBarIconBrightness") ? Texts.parseBrightness(object.getString("statusBarIconBrightness")) : 0;
        Boolean statusBarContrastEnforced = !object.isNull("systemStatusBarContrastEnforced")
                ? Boolean.valueOf(object.getBoolean("systemStatusBarContrastEnforced")) : null;
        Integer navigationBarColor = !object.isNull("systemNavigationBarColor")
                ? Integer.valueOf(object.getInt("systemNavigationBarColor")) : null;
        int navigationBarIconBrightness = !object.isNull("systemNavigationBarIconBrightness")
                ? Texts.parseBrightness(object.getString("systemNavigationBarIconBrightness")) : 0;
        Integer navigationBarDividerColor = !object.isNull("systemNavigationBarDividerColor")
                ? Integer.valueOf(object.getInt("systemNavigationBarDividerColor")) : null;
        Boolean navigationBarContrastEnforced = !object.isNull("systemNavigationBarContrastEnforced")
                ? Boolean.valueOf(object.getBoolean("systemNavigationBarContrastEnforced")) : null;
        return new BarStyle(statusBarColor, statusBarIconBrightness, statusBarContrastEnforced, navigationBarColor,
                navigationBarIconBrightness, navigationBarDividerColor, navigationBarContrastEnforced);
    }

    /**
     * Packs an editing state into a map under the keys text, selectionBase, selectionExtent,
     * composingBase and composingExtent, with the ints boxed. No value is checked.
     */
    public static HashMap editingState(String text, int selectionBase, int selectionExtent, int composingBase, int composingExtent) {
        HashMap map = new HashMap<>();
        map.put("text", text);
        map.put("selectionBase", selectionBase);
        map.put("selectionExtent", selectionExtent);
        map.put("composingBase", composingBase);
        map.put("composingExtent", composingExtent);
        return map;
    }

    /**
     * Builds a user from a sign-in response. The first provider entry comes from the response
     * itself, followed by one entry per provider in response.f.a; a null or empty provider list
     * leaves only the first. Metadata, the new-user flag, the multi-factor state and a copy of the
     * factor list are then copied over. A null response.m becomes an empty list.
     */
    public static AuthUser toUser(AppHandle app, t3_2 response) {
        Guards.requireNonNull(app);
        Guards.requireNonNull(response);
        ArrayList list = new ArrayList<>();
        list.add(new ProviderEntry(response));
        List providers = response.f.a;
        if (providers != null && !providers.isEmpty()) {
            for (int index = 0; index < providers.size(); index++) {
                list.add(new ProviderEntry((c4_2) providers.get(index)));
            }
        }
        AuthUser user = new AuthUser(app, list);
        user.metadata = new UserMetadata(response.i, response.h);
        user.newUser = response.j;
        user.multiFactorState = response.k;
        user.setFactors(Lists.copyOf(response.l));
        List entries = response.m;
        user.extraEntries = entries == null ? new ArrayList<>() : entries;
        return user;
    }

    /**
     * Reads the iat and exp claims into a kind 26 handle, with iat in value and exp in extra, both
     * as Long. optLong gives 0 for a missing or non-numeric claim. Malformed JSON is logged at
     * debug level when that tag allows it, then surfaces as UnsupportedEncodingException.
     */
    public static KeysetHandle parseToken(String json) throws UnsupportedEncodingException {
        try {
            KeysetHandle token = new KeysetHandle(26);
            JSONObject object = new JSONObject(json);
            object.optString("iss");
            object.optString("aud");
            object.optString("sub");
            token.value = object.optLong("iat");
            token.extra = object.optLong("exp");
            object.optBoolean("is_anonymous");
            return token;
        } catch (JSONException e) {
            if (Log.isLoggable("JwtToken", Log.DEBUG)) {
                Log.d("JwtToken", "Failed to read JwtToken from JSONObject. ".concat(e.toString()));
            }
            throw new UnsupportedEncodingException("Failed to read JwtToken from JSONObject. ".concat(e.toString()));
        }
    }

    /**
     * Fails through failUnsupported when the annotation map in extra holds a non-null value under
     * bc.class. A missing entry passes.
     */
    public void verifyAnnotations() {
        if (((Map) extra).get(bc.class) == null) {
            return;
        }
        Failures.failUnsupported();
    }

    /**
     * Returns the entry at index only if the index is in range, its status code is usable and it
     * parsed. The checks run in that order, so index 5 of a three-entry keyset reports an index
     * error whatever the entries hold.
     */
    public e7_2 getEntry(int index) {
        List entries = (List) value;
        if (index >= 0 && index < entries.size()) {
            e7_2 entry = (e7_2) entries.get(index);
            if (isUsableStatus(entry.f)) {
                if (!entry.e) {
                    return (e7_2) entries.get(index);
                }
                Faults.failState(Joins.wrapNumber(index, "Keyset-Entry at position ", " didn't parse correctly"));
                return null;
            }
            Faults.failState(Joins.wrapNumber(index, "Keyset-Entry at position ", " has wrong status"));
            return null;
        }
        Faults.failIndex(Texts.describeIndex("Invalid index ", index, entries.size(), " for keyset of size "));
        return null;
    }

    /**
     * Returns the first entry with the primary flag, skipping null entries. If that entry's status
     * is not c7_2.c, it fails at once rather than looking further. A keyset with no flagged entry
     * fails with 'no valid primary'.
     */
    public e7_2 getPrimaryEntry() {
        for (e7_2 entry : (List<e7_2>) value) {
            if (entry == null || !entry.d) {
                continue;
            }
            if (entry.b == c7_2.c) {
                return entry;
            }
            Faults.failState("Keyset has primary which isn't enabled");
            return null;
        }
        Faults.failState("Keyset has no valid primary");
        return null;
    }

    /**
     * Builds a new kind 27 handle holding the public counterparts of this keyset's keys. Each
     * entry keeps its id, status code and primary flag, and its unparsed flag is cleared. A parsed
     * private key gives its public key directly, while a raw key is re-parsed through the manager
     * registered for its type. The new handle shares this handle's annotation map object.
     */
    public KeysetHandle publicHandle() throws GeneralSecurityException {
        List entries = (List) value;
        ArrayList list = new ArrayList<>(entries.size());
        for (e7_2 entry : (List<e7_2>) entries) {
            p2_2 key = entry.a;
            p2_2 publicKey;
            if (key instanceof ra) {
                publicKey = ((ra) key).e0();
            } else {
                // A key that is neither a parsed private key nor a raw wrapper throws, naming its
                // class.
                if (!(key instanceof zb)) {
                    throw new GeneralSecurityException("Cannot get Public Key for key of type "
                            .concat(String.valueOf(entry.a.getClass())));
                }
                j1_2 serialization = ((zb) key).a;
                String typeUrl = (String) serialization.e;
                // The raw key's manager is looked up by its type url and must be a private-key
                // manager, or the call throws.
                xb manager = rb.d.d(typeUrl);
                if (!(manager instanceof wb)) {
                    throw new GeneralSecurityException(Joins.wrapText("manager for key type ", typeUrl,
                            " is not a PrivateKeyManager"));
                }
                xb privateManager = (wb) manager;
                g5_2 keyValue = (g5_2) serialization.c;
                c7_2 materialType = p2_2.y(privateManager.c);
                j7_2 prefix = p2_2.I(5);
                // The raw key value is re-serialized with the manager's type and material type,
                // prefix code 5 and no id requirement, so that it can be parsed on its own.
                j1_2 privateSerialization = j1_2.e(privateManager.a, keyValue, materialType, prefix, null);
                hc registry = hc.b;
                p2_2 parsed = ((ad) registry.a.get()).c(privateSerialization);
                // Only a parsed private key has a public side to take.
                if (!(parsed instanceof ra)) {
                    Failures.fail("Key not private key");
                    return null;
                }
                p2_2 derivedPublic = ((ra) parsed).e0();
                j1_2 publicSerialization = ((ad) registry.a.get()).f(derivedPublic);
                // The public serialization is copied into a fresh key-data proto, with c() called
                // on the builder before each field setter.
                p5_2 dataBuilder = com.google.android.gms.internal.firebase_auth_api.n_2.u();
                String publicTypeUrl = (String) publicSerialization.e;
                dataBuilder.c();
                com.google.android.gms.internal.firebase_auth_api.n_2.y((com.google.android.gms.internal.firebase_auth_api.n_2) dataBuilder.b,
                        publicTypeUrl);
                g5_2 publicValue = (g5_2) publicSerialization.c;
                dataBuilder.c();
                com.google.android.gms.internal.firebase_auth_api.n_2.z((com.google.android.gms.internal.firebase_auth_api.n_2) dataBuilder.b,
                        publicValue);
                int materialCode = p2_2.Q((c7_2) publicSerialization.d);
                dataBuilder.c();
                com.google.android.gms.internal.firebase_auth_api.n_2.B((com.google.android.gms.internal.firebase_auth_api.n_2) dataBuilder.b,
                        materialCode);
                com.google.android.gms.internal.firebase_auth_api.n_2 keyData = (com.google.android.gms.internal.firebase_auth_api.n_2) dataBuilder.b();
                // The rebuilt serialization restores the original prefix and id requirement, so
                // the public key keeps the private key's output format.
                j1_2 rebuilt = j1_2.e(keyData.x(), keyData.w(), p2_2.y(keyData.A()), (j7_2) serialization.b, (Integer) serialization.f);
                publicKey = new zb(rebuilt, null);
            }
            int id = entry.c;
            e7_2 publicEntry = new e7_2(publicKey, entry.f, id, entry.d, false);
            Integer idRequirement = publicKey.A();
            // A key bound to an id must sit under that same id; a key with requirement 42 stored
            // under id 7 fails.
            if (idRequirement == null || idRequirement.intValue() == id) {
                list.add(publicEntry);
                continue;
            }
            Failures.fail("Wrong ID set for key with ID requirement");
            return null;
        }
        Map annotations = (Map) this.extra;
        KeysetHandle handle = new KeysetHandle(27, list, annotations, false);
        handle.verifyAnnotations();
        return handle;
    }

    /**
     * Serializes every entry back into a proto keyset. Each key's data, status code, id and
     * output-prefix code go into one key proto, and primary entries also set the keyset's primary
     * id. A key whose id requirement differs from its entry id fails.
     */
    public com.google.android.gms.internal.firebase_auth_api.v_2 toKeysetProto() throws GeneralSecurityException {
        List entries = (List) value;
        p5_2 keysetBuilder = com.google.android.gms.internal.firebase_auth_api.v_2.w();
        for (e7_2 entry : (List<e7_2>) entries) {
            p2_2 key = entry.a;
            int id = entry.c;
            int status = entry.f;
            // As in fromKeyset, the first branch always holds, so the serializer is the global
            // configuration.
            k7_2 serializer = (k7_2) (k7_2.class.equals(k7_2.class) ? k7_2.class.cast(bc.b)
                    : k7_2.class.equals(l7_2.class) && !((AtomicBoolean) p9.a.b).get() ? k7_2.class.cast(new l7_2(0))
                    : null);
            if (serializer != null) {
                j1_2 serialization = serializer.f(key);
                Integer idRequirement = key.A();
                if (idRequirement != null && idRequirement.intValue() != id) {
                    Failures.fail("Wrong ID set for key with ID requirement");
                    return null;
                }
                p5_2 keyBuilder = com.google.android.gms.internal.firebase_auth_api.u_2.w();
                p5_2 dataBuilder = com.google.android.gms.internal.firebase_auth_api.n_2.u();
                String typeUrl = (String) serialization.e;
                dataBuilder.c();
                com.google.android.gms.internal.firebase_auth_api.n_2.y((com.google.android.gms.internal.firebase_auth_api.n_2) dataBuilder.b,
                        typeUrl);
                g5_2 keyValue = (g5_2) serialization.c;
                dataBuilder.c();
                com.google.android.gms.internal.firebase_auth_api.n_2.z((com.google.android.gms.internal.firebase_auth_api.n_2) dataBuilder.b,
                        keyValue);
                int materialCode = p2_2.Q((c7_2) serialization.d);
                dataBuilder.c();
                com.google.android.gms.internal.firebase_auth_api.n_2.B((com.google.android.gms.internal.firebase_auth_api.n_2) dataBuilder.b,
                        materialCode);
                keyBuilder.c();
                com.google.android.gms.internal.firebase_auth_api.u_2.x((com.google.android.gms.internal.firebase_auth_api.u_2) keyBuilder.b,
                        (com.google.android.gms.internal.firebase_auth_api.n_2) dataBuilder.b());
                keyBuilder.c();
                com.google.android.gms.internal.firebase_auth_api.u_2.C((com.google.android.gms.internal.firebase_auth_api.u_2) keyBuilder.b,
                        status);
                keyBuilder.c();
                com.google.android.gms.internal.firebase_auth_api.u_2.y((com.google.android.gms.internal.firebase_auth_api.u_2) keyBuilder.b,
                        id);
                int prefixCode = p2_2.T((j7_2) serialization.b);
                keyBuilder.c();
                com.google.android.gms.internal.firebase_auth_api.u_2.B((com.google.android.gms.internal.firebase_auth_api.u_2) keyBuilder.b,
                        prefixCode);
                com.google.android.gms.internal.firebase_auth_api.u_2 protoKey = (com.google.android.gms.internal.firebase_auth_api.u_2) keyBuilder.b();
                keysetBuilder.c();
                com.google.android.gms.internal.firebase_auth_api.v_2.A((com.google.android.gms.internal.firebase_auth_api.v_2) keysetBuilder.b,
                        protoKey);
                // Only entries with the primary flag write their id as the keyset's primary.
                if (entry.d) {
                    keysetBuilder.c();
                    com.google.android.gms.internal.firebase_auth_api.v_2.B((com.google.android.gms.internal.firebase_auth_api.v_2) keysetBuilder.b,
                            id);
                }
                continue;
            }
            Failures.fail("Passed in configuration cannot be used to parse and serialize proto keysets.");
            return null;
        }
        return (com.google.android.gms.internal.firebase_auth_api.v_2) keysetBuilder.b();
    }

    /**
     * Builds a primitive through factory.a, but only after checking the whole keyset. At least one
     * entry must have status c7_2.c, and every entry must be parsed and have a usable status code.
     * At most one enabled entry may be primary. The first enabled entry starts these checks, and
     * the method returns from inside that iteration.
     */
    public Object getPrimitive(y6 factory, Class primitiveClass) throws GeneralSecurityException {
        List entries = (List) value;
        int index = 0;
        for (int position = 0; position < entries.size(); position++) {
            c7_2 status = ((e7_2) entries.get(position)).b;
            c7_2 enabled = c7_2.c;
            if (status == enabled) {
                int checked = 0;
                while (checked < entries.size()) {
                    // Parsed entries with a usable code are skipped. The first other entry throws
                    // with its index and, for a raw key, its type url; for example, [good, status
                    // 6] fails at index 1.
                    if (!((e7_2) entries.get(checked)).e && isUsableStatus(((e7_2) entries.get(checked)).f)) {
                        checked++;
                        continue;
                    }
                    p2_2 key = ((e7_2) entries.get(checked)).a;
                    String typeUrl;
                    if (key instanceof zb) {
                        j1_2 serialization = ((zb) key).a;
                        if (!((c7_2) serialization.d).equals(c7_2.q)) {
                            ((c7_2) serialization.d).equals(c7_2.r);
                        }
                        typeUrl = (String) serialization.e;
                    } else {
                        typeUrl = "(unknown)";
                    }
                    throw new GeneralSecurityException("Key parsing of key with index " + checked + " and type_url " + typeUrl
                            + " failed, unable to get primitive");
                }
                int primaryCount = 0;
                // getEntry repeats the per-entry checks and supplies the entry whose primary flag
                // is counted.
                for (; index < entries.size(); index++) {
                    e7_2 entry = getEntry(index);
                    if (entry.b == enabled && entry.d) {
                        if (primaryCount != 0) {
                            Failures.fail("keyset contains multiple primary keys");
                            return null;
                        }
                        primaryCount = 1;
                    }
                }
                // factory.a receives this whole handle, not a single entry.
                return factory.a(this, primitiveClass);
            }
        }
        Failures.fail("keyset must contain at least one ENABLED key");
        return null;
    }

    /**
     * Starts linking a credential to a user on the executor in extra and returns the pending task.
     * A credential whose provider is already in the user's provider list fails at once with status
     * code 17015. An email credential with an empty link uses x1_2 with detail, an email
     * credential with a link uses s1_2, a phone credential uses z1_2 and any other credential uses
     * y1_2. Each operation gets the app, the user, and the listener in both e and f.
     */
    public Task linkCredential(AppHandle app, AuthUser user, Credential credential, String detail, AuthListener listener) {
        Guards.requireNonNull(app);
        Guards.requireNonNull(credential);
        Guards.requireNonNull(user);
        List providers = user.providers;
        if (providers != null && providers.contains(credential.provider())) {
            return Tasks.forException(j2_2.a(new Status(17015, null, null, null)));
        }
        if (credential instanceof EmailCredential) {
            EmailCredential emailCredential = (EmailCredential) credential;
            if (TextUtils.isEmpty(emailCredential.link)) {
                w2_2 operation = new x1_2(emailCredential, detail);
                operation.c = app;
                operation.d = user;
                operation.e = listener;
                operation.f = listener;
                return submit(operation);
            }
            w2_2 operation = new s1_2(emailCredential);
            operation.c = app;
            operation.d = user;
            operation.e = listener;
            operation.f = listener;
            return submit(operation);
        }
        if (credential instanceof PhoneCredential) {
            PhoneCredential phoneCredential = (PhoneCredential) credential;
            c3_2.a();
            w2_2 operation = new z1_2(phoneCredential, 0);
            operation.c = app;
            operation.d = user;
            operation.e = listener;
            operation.f = listener;
            return submit(operation);
        }
        w2_2 operation = new y1_2(credential);
        operation.c = app;
        operation.d = user;
        operation.e = listener;
        operation.f = listener;
        return submit(operation);
    }

    @Override
    public Connection open(String path) {
        try {
            ConnectionManager manager = (ConnectionManager) this.extra;
            // ':memory:' is used as given; any other name is resolved to an absolute file under
            // the context's database path.
            if (!path.equals(":memory:")) {
                path = manager.configuration.context.getDatabasePath(path).getAbsolutePath();
            }
            boolean rethrowDirectly = true;
            // A process-level lock is requested only before the manager is configured, outside
            // initialization, and only for file databases.
            DatabaseLock lock = new DatabaseLock(path, !manager.configured && !manager.initializing && !path.equals(":memory:"));
            ReentrantLock threadLock = lock.threadLock;
            // The thread lock is taken before the file lock. Because it is reentrant, a nested
            // open on the same thread gets through and then hits the initializing check.
            threadLock.lock();
            KeysetHandle fileLock = lock.processLock;
            Throwable failure;
            openFailed: {
                if (fileLock != null) {
                    try {
                        // A failure here is marked to be wrapped in the 'Unable to open database'
                        // exception.
                        fileLock.lockFile();
                    } catch (Throwable e) {
                        failure = e;
                        rethrowDirectly = false;
                        break openFailed;
                    }
                }
                connectFailed: {
                    Connection connection;
                    try {
                        // initializing is true only while configure runs, so an open from inside
                        // configure fails with the recursion message.
                        if (manager.initializing) {
                            throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                        }
                        connection = ((Driver) value).open(path);
                        if (!manager.configured) {
                            try {
                                // The finally clears initializing even when configure throws, so a
                                // later open is not refused as recursive.
                                manager.initializing = true;
                                ConnectionManager.configure(manager, connection);
                            } finally {
                                manager.initializing = false;
                            }
                        } else {
                            // Write-ahead logging gets synchronous NORMAL; every other journal
                            // mode gets FULL.
                            if (manager.configuration.journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                                Statements.execute(connection, "PRAGMA synchronous = NORMAL");
                            } else {
                                Statements.execute(connection, "PRAGMA synchronous = FULL");
                            }
                            ConnectionManager.applySettings(connection);
                            manager.openDelegate.onOpen(connection);
                        }
                    } catch (Throwable e) {
                        // On failure the lock channel is closed and cleared, then the original
                        // error is rethrown. If closing throws, that error replaces the original
                        // one.
                        try {
                            if (fileLock != null) {
                                AbstractInterruptibleChannel channel = (FileChannel) fileLock.extra;
                                if (channel != null) {
                                    try {
                                        channel.close();
                                    } finally {
                                        fileLock.extra = null;
                                    }
                                }
                            }
                            throw e;
                        } catch (Throwable closeFailure) {
                            failure = closeFailure;
                            break connectFailed;
                        }
                    }
                    // Closing the channel releases the file lock, and clearing extra lets the next
                    // lockFile open a fresh channel.
                    if (fileLock != null) {
                        try {
                            AbstractInterruptibleChannel channel = (FileChannel) fileLock.extra;
                            if (channel != null) {
                                try {
                                    channel.close();
                                } finally {
                                    fileLock.extra = null;
                                }
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break connectFailed;
                        }
                    }
                    threadLock.unlock();
                    return connection;
                }
            }
            // Errors from lockFile are wrapped with the path, while errors from opening or
            // configuring pass through unchanged. In both cases the thread lock is released.
            try {
                if (rethrowDirectly) {
                    throw failure;
                }
                throw new IllegalStateException("Unable to open database '" + path
                        + "'. Was a proper path / name used in Room's database builder?", failure);
            } finally {
                threadLock.unlock();
            }
        } catch (Throwable thrown) {
            // rethrow lets checked throwables out of open, whose signature declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Kind 6 removes its config generation from the channel's queue, then logs an error with the
     * generation's index when entries remain. Other kinds act as the reply for one message: value
     * is the sink, and extra is the channel handle whose codec encodes the message before it is
     * sent.
     */
    @Override
    public void reply(Object message) {
        switch (kind) {
            case 6:
                {
                    ChannelState channel = (ChannelState) extra;
                    ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) channel.payload;
                    ConfigGeneration generation = (ConfigGeneration) value;
                    queue.remove(generation);
                    if (!((ConcurrentLinkedQueue) channel.payload).isEmpty()) {
                        Log.e("SettingsChannel", "The queue becomes empty after removing config generation " + generation.index);
                    }
                    return;
                }
            default:
                ((ReplySink) value).send(((MessageCodec) ((ChannelState) ((KeysetHandle) extra).extra).codec).encode(message));
                return;
        }
    }

    /**
     * Kind 13 decodes a message with its channel's codec and passes it to the handler with a kind
     * 12 reply handle that points back here; a runtime failure is logged and answered with null.
     * Other kinds decode a method call instead. A runtime failure there is answered with an
     * encoded error carrying its message and stack trace. Either way the caller gets a reply when
     * the handler throws at runtime.
     */
    @Override
    public void onMessage(ByteBuffer buffer, ReplySink reply) throws PackageManager.NameNotFoundException, JSONException {
        switch (kind) {
            case 13:
                {
                    ChannelState channel = (ChannelState) extra;
                    try {
                        ((MessageHandler) value).handleMessage(((MessageCodec) channel.codec).decode(buffer), new KeysetHandle(12, this, reply));
                    } catch (RuntimeException e) {
                        Log.e("BasicMessageChannel#".concat((String) channel.name), "Failed to handle message", e);
                        reply.send(null);
                    }
                    return;
                }
            default:
                {
                    ChannelState channel = (ChannelState) extra;
                    CallCodec codec = (CallCodec) channel.codec;
                    // decodeCall yields a call handle whose value onCall reads as the method name.
                    KeysetHandle call = codec.decodeCall(buffer);
                    try {
                        ((CallHandler) value).onCall(call, new CallResult(1, this, reply));
                    } catch (RuntimeException e) {
                        Log.e("MethodChannel#" + (String) channel.name, "Failed to handle method call", e);
                        reply.send(codec.encodeError(e.getMessage(), Log.getStackTraceString(e)));
                    }
                    return;
                }
        }
    }

    /**
     * Answers keyboard-state queries for the kind 2 handle. With no keyboard attached, it returns
     * the current map in value. Otherwise it serves only getKeyboardState and reports any other
     * method as not implemented.
     */
    @Override
    public void onCall(KeysetHandle call, CallResult result) {
        ChannelState keyboard = (ChannelState) ((KeyboardHost) extra).keyboard;
        if (keyboard == null) {
            result.success((Map) value);
            return;
        }
        String methodName = (String) call.value;
        if (!methodName.equals("getKeyboardState")) {
            result.notImplemented();
            return;
        }
        try {
            // value becomes a read-only view of the first handler's pressed keys, so later replies
            // from value reflect that map's current contents.
            value = Collections.unmodifiableMap(((KeyTracker) ((KeyHandler[]) keyboard.payload)[0]).pressedKeys);
        } catch (IllegalStateException e) {
            result.error("error", e.getMessage(), null);
        }
        result.success((Map) value);
    }

    /**
     * Reads one call argument from extra. Null arguments give null and a Map gives get(key). A
     * JSONObject gives opt(key), which is null for a missing key. Any other type fails through
     * failUnsupported.
     */
    public Object argument(String key) {
        Object arguments = this.extra;
        if (arguments == null) {
            return null;
        }
        if (arguments instanceof Map) {
            return ((Map) arguments).get(key);
        }
        if (arguments instanceof JSONObject) {
            return ((JSONObject) arguments).opt(key);
        }
        Failures.failUnsupported();
        return null;
    }

    /**
     * Handles a successful response according to kind. Kinds 20 and 22 turn it into a bearer token
     * and pass that on through the client. Kind 21 routes an enrollment response to the callback
     * by request type, and every other kind signals the callback with zzd.
     */
    @Override
    public void j(r2_2 response) {
        switch (kind) {
            case 20:
                {
                    g2_2 callback = (g2_2) value;
                    y4_2 tokenResponse = (y4_2) response;
                    // Both response fields must be non-empty; otherwise the callback gets the
                    // INTERNAL_SUCCESS_SIGN_OUT status instead of a token.
                    if (!TextUtils.isEmpty(tokenResponse.a) && !TextUtils.isEmpty(tokenResponse.b)) {
                        // The expiry is derived from field a with p2_2.a. The token is built from
                        // b, a, that expiry and the type Bearer, with the new-user flag false, and
                        // this handle is passed along as the last argument.
                        long expiresIn = p2_2.a(tokenResponse.a);
                        z3_2 token = new z3_2(tokenResponse.b, tokenResponse.a, Long.valueOf(expiresIn), "Bearer");
                        Services services = (Services) extra;
                        Boolean newUser = Boolean.FALSE;
                        ((c1_2) services.authClient).u(token, null, null, newUser, null, callback, this);
                    } else {
                        callback.p(Statuses.forCode("INTERNAL_SUCCESS_SIGN_OUT"));
                    }
                    return;
                }
            case 21:
                {
                    g2_2 callback = (g2_2) extra;
                    k4_2 request = (k4_2) value;
                    // A phone request receives only enrollment.b(), and a request of class p4_2
                    // receives the whole response. Any other request class throws with its name.
                    boolean isPhoneRequest = request instanceof n4_2;
                    l4_2 enrollment = (l4_2) response;
                    if (isPhoneRequest) {
                        callback.zzb(enrollment.b());
                    } else {
                        if (!(request instanceof p4_2)) {
                            throw new IllegalArgumentException("startMfaEnrollmentRequest must be an instance of either StartPhoneMfaEnrollmentRequest or StartTotpMfaEnrollmentRequest but was "
                                    + request.getClass().getName() + ".");
                        }
                        callback.h(enrollment);
                    }
                    return;
                }
            case 22:
                {
                    // Builds the token as kind 20 does but without the emptiness check, using the
                    // client held in extra.d.
                    o3_2 credentialData = (o3_2) response;
                    long expiresIn = p2_2.a(credentialData.a);
                    z3_2 token = new z3_2(credentialData.b, credentialData.a, Long.valueOf(expiresIn), "Bearer");
                    Boolean newUser = Boolean.FALSE;
                    g2_2 callback = (g2_2) value;
                    ((c1_2) ((wa) extra).d).u(token, null, null, newUser, null, callback, this);
                    return;
                }
            default:
                {
                    ((g2_2) value).zzd();
                    return;
                }
        }
    }

    /**
     * Increments the counter in value and returns true unless the flag in extra is set. When the
     * flag is set, it returns false and leaves the count unchanged. Each true result must be
     * matched by exactly one unblock.
     */
    public boolean block() {
        synchronized (this) {
            if (!((AtomicBoolean) extra).get()) {
                ((AtomicInteger) value).incrementAndGet();
                return true;
            }
        }
        return false;
    }

    /**
     * All registry access synchronizes on the object in extra, the same lock obtainToken and
     * removeToken use.
     */
    public boolean contains(WorkKey key) {
        boolean containsKey;
        synchronized (extra) {
            containsKey = ((TokenRegistry) value).tokens.containsKey(key);
        }
        return containsKey;
    }

    /**
     * Sends inputs of up to 64 bytes to the implementation in value and longer ones to extra: 64
     * bytes go to value and 65 go to extra. The requested output length is passed through
     * unchanged.
     */
    @Override
    public byte[] m(byte[] input, int outputLength) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, ShortBufferException {
        if (input.length <= 64) {
            return ((rd) value).m(input, outputLength);
        }
        return ((hb) extra).m(input, outputLength);
    }

    /**
     * Tells whether the arguments contain key. Null arguments give false. A Map uses containsKey,
     * so a key mapped to null counts as present. A JSONObject uses has, and any other type fails.
     */
    public boolean hasArgument(String key) {
        Object arguments = this.extra;
        if (arguments == null) {
            return false;
        }
        if (arguments instanceof Map) {
            return ((Map) arguments).containsKey(key);
        }
        if (arguments instanceof JSONObject) {
            return ((JSONObject) arguments).has(key);
        }
        Failures.failUnsupported();
        return false;
    }

    /**
     * Once the task finishes, whether it succeeded, failed or was cancelled, its completion source
     * is removed from the tracker's pending set.
     */
    @Override
    public void onComplete(Task task) {
        ((com.google.android.gms.common.api.internal.PendingTaskTracker) extra).pendingSources.remove((TaskCompletionSource) value);
    }

    /**
     * Opens a channel on the lock-file path in value and takes an exclusive lock on it, waiting
     * until the lock is free. Nothing happens while a channel is already held in extra; open
     * closes and clears that channel afterwards.
     */
    public void lockFile() throws IOException {
        String path = (String) value;
        if ((FileChannel) this.extra == null) {
            try {
                File file = new File(path);
                File parentFile = file.getParentFile();
                // Parent directories are created first so that opening the stream does not fail on
                // a missing folder.
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileChannel channel = new FileOutputStream(file).getChannel();
                // The channel is stored before locking so that the catch below can close it if
                // lock() fails.
                this.extra = channel;
                if (channel != null) {
                    channel.lock();
                }
            } catch (Throwable e) {
                AbstractInterruptibleChannel channel = (FileChannel) this.extra;
                if (channel != null) {
                    channel.close();
                }
                this.extra = null;
                throw new IllegalStateException(Joins.wrapText("Unable to lock file: '", path, "'."), e);
            }
        }
    }

    /**
     * Returns the registry's token for key, created by getOrCreate when missing, under the shared
     * lock.
     */
    public StartToken obtainToken(WorkKey key) {
        StartToken token;
        synchronized (this.extra) {
            token = ((TokenRegistry) value).getOrCreate(key);
        }
        return token;
    }

    /**
     * Hands a StartWorkTask built from this handle, the token and the runtime extras to the serial
     * executor held in Services.
     */
    public void startWork(StartToken token, KeysetHandle runtimeExtras) {
        Services services = (Services) this.extra;
        StartWorkTask task = new StartWorkTask(this, token, runtimeExtras, 3);
        ((SerialExecutor) services.serialExecutor).execute(task);
    }

    /**
     * Hands the same executor a StopWorkTask for the processor in value, with the given reason and
     * the flag false.
     */
    public void stopWork(StartToken token, int reason) {
        Services services = (Services) this.extra;
        StopWorkTask task = new StopWorkTask((Processor) value, token, false, reason);
        ((SerialExecutor) services.serialExecutor).execute(task);
    }

    /**
     * Removes and returns the token for key through take, under the same lock that contains and
     * obtainToken use.
     */
    public StartToken removeToken(WorkKey key) {
        StartToken token;
        synchronized (extra) {
            token = ((TokenRegistry) value).take(key);
        }
        return token;
    }

    /**
     * Kind 27 prints the info summary of its serialized keyset and turns a serialization failure
     * into an IllegalArgumentException. Other kinds use Object's default.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 27:
                {
                    r5_2 info;
                    try {
                        info = n7_2.a(toKeysetProto());
                    } catch (GeneralSecurityException e) {
                        throw new IllegalArgumentException("Cannot get keyset info: key cannot be serialized", e);
                    }
                    return info.toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Decrements the counter and throws once it drops below zero, as after one block followed by
     * two unblocks; the counter is then left at -1.
     */
    public void unblock() {
        synchronized (this) {
            ((AtomicInteger) value).decrementAndGet();
            if (((AtomicInteger) value).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    /**
     * Runs the operation on the executor in extra through an x2_2 task that receives this handle,
     * the operation and a new completion source. It returns that source's task at once.
     */
    public Task submit(w2_2 operation) {
        TaskCompletionSource source = new TaskCompletionSource<>();
        ((Executor) extra).execute(new x2_2(this, operation, source));
        return source.getTask();
    }

    /**
     * Derives a shared secret for a recipient. The private key comes from the bytes in
     * recipientKey.value, and the sender's point is read in uncompressed form from
     * encapsulatedKey. sharedSecret is computed from that private key and the public key built on
     * the point. hkdf.d then runs over the label, a suite id built with zzb, 'eae_prk' and the
     * secret. hkdf.c expands that result under 'shared_secret' with a context made from
     * encapsulatedKey and recipientKey.extra's bytes.
     */
    @Override
    public byte[] x(byte[] encapsulatedKey, KeysetHandle recipientKey) throws GeneralSecurityException {
        byte[][] prkParts = new byte[4][];
        byte[] privateBytes = ((g1_2) recipientKey.value).b();
        z0 curve = (z0) value;
        ECPrivateKey privateKey = bc.S(curve, privateBytes);
        ECParameterSpec spec = bc.f0(curve);
        ECPoint point = bc.j0(spec.getCurve(), a1_2.UNCOMPRESSED, encapsulatedKey);
        ECPublicKeySpec publicSpec = new ECPublicKeySpec(point, spec);
        c1_2 factories = c1_2.q;
        byte[] sharedSecret = bc.y0(privateKey, (ECPublicKey) ((KeyFactory) factories.A("EC")).generatePublic(publicSpec));
        byte[] kemContext = bc.J(encapsulatedKey, ((g1_2) recipientKey.extra).b());
        byte[][] suiteParts = new byte[2][];
        byte[] kemId = zzb();
        suiteParts[0] = cb.m;
        suiteParts[1] = kemId;
        byte[] suiteId = bc.J(suiteParts);
        c7_2 hkdf = (c7_2) this.extra;
        // The output length equals the MAC length for hkdf.b, for example 32 bytes when that MAC
        // is HMAC-SHA256.
        int macLength = Mac.getInstance(hkdf.b).getMacLength();
        // The same label begins both the extract parts and the expand parts, and suiteId ties both
        // to the curve through zzb.
        byte[] label = prkParts[0] = cb.o;
        prkParts[1] = suiteId;
        Charset charset = cd.a;
        prkParts[2] = "eae_prk".getBytes(charset);
        prkParts[3] = sharedSecret;
        return hkdf.c(macLength, hkdf.d(bc.J(prkParts), null),
                bc.J(cb.c(2, macLength), label, suiteId, "shared_secret".getBytes(charset), kemContext));
    }

    /**
     * Completes the source in extra from an operation's outcome. With no status the result is
     * delivered; otherwise the exception depends on what the operation in value carries. Because
     * only try-methods are used, a source that is already complete stays unchanged.
     */
    public void complete(Object result, Status status) {
        TaskCompletionSource source = (TaskCompletionSource) this.extra;
        Guards.requireNonNullWith(source, "completion source cannot be null");
        if (status != null) {
            w2_2 operation = (w2_2) value;
            // Pending multi-factor data turns the failure into a FactorRequiredException. It
            // carries the code and message stored for 17078 and a resolver over the pending
            // factors.
            if (operation.p != null) {
                FirebaseAuth auth = FirebaseAuth.getInstance(operation.c);
                wa pending = operation.p;
                // Only the two reauthenticate operations pass their user to the resolver; every
                // other operation passes null.
                AuthUser user = !"reauthenticateWithCredential".equals(operation.a())
                        && !"reauthenticateWithCredentialWithData".equals(operation.a()) ? null : operation.d;
                List factors = (List) pending.c;
                Pair pair = (Pair) j2_2.a.get(17078);
                String code = (String) pair.first;
                String message = (String) pair.second;
                // The factor list is copied three times: once for phone factors, once for TOTP
                // factors, and once for the session's split of both.
                ArrayList allFactors = Lists.copyOf(factors);
                ArrayList phoneFactors = new ArrayList<>();
                int size = allFactors.size();
                int index = 0;
                while (index < size) {
                    Object item = allFactors.get(index);
                    index++;
                    FactorInfo factor = (FactorInfo) item;
                    if (factor instanceof PhoneFactorInfo) {
                        phoneFactors.add((PhoneFactorInfo) factor);
                    }
                }
                ArrayList totpSource = Lists.copyOf(factors);
                ArrayList totpFactors = new ArrayList<>();
                int totpSize = totpSource.size();
                int totpIndex = 0;
                while (totpIndex < totpSize) {
                    Object item = totpSource.get(totpIndex);
                    totpIndex++;
                    FactorInfo factor = (FactorInfo) item;
                    if (factor instanceof TotpFactorInfo) {
                        totpFactors.add((TotpFactorInfo) factor);
                    }
                }
                ArrayList sessionSource = Lists.copyOf(factors);
                String sessionId = (String) pending.b;
                // The pending session id must be non-empty.
                Guards.requireNonEmpty(sessionId);
                FactorSession session = new FactorSession();
                session.phoneFactors = new ArrayList<>();
                session.totpFactors = new ArrayList<>();
                int sessionSize = sessionSource.size();
                int sessionIndex = 0;
                while (sessionIndex < sessionSize) {
                    Object item = sessionSource.get(sessionIndex);
                    sessionIndex++;
                    FactorInfo factor = (FactorInfo) item;
                    if (factor instanceof PhoneFactorInfo) {
                        session.phoneFactors.add((PhoneFactorInfo) factor);
                        continue;
                    }
                    // A factor of any other type fails through failInvalid, and the method returns
                    // without completing the source.
                    if (!(factor instanceof TotpFactorInfo)) {
                        Failures.failInvalid("MultiFactorInfo must be either PhoneMultiFactorInfo or TotpMultiFactorInfo. The factorId of this MultiFactorInfo: "
                                .concat(factor.factorId()));
                        return;
                    }
                    session.totpFactors.add((TotpFactorInfo) factor);
                }
                session.sessionId = sessionId;
                AppHandle app = auth.app;
                // ensureAlive runs before the app name is read for the resolver.
                app.ensureAlive();
                String appName = app.name;
                PendingFactorData data = (PendingFactorData) pending.d;
                FactorResolver resolver = new FactorResolver(phoneFactors, session, appName, data, user, totpFactors);
                source.trySetException(new FactorRequiredException(code, message, resolver));
                return;
            }
            Credential credential = operation.n;
            if (credential != null) {
                String identifier = operation.o;
                int statusCode = status.statusCode;
                AppException exception;
                // Codes 17012, 17007 and 17025 become a CollisionException carrying the credential
                // and identifier; every other code maps through j2_2.a.
                if (statusCode != 17012 && statusCode != 17007 && statusCode != 17025) {
                    exception = j2_2.a(status);
                } else {
                    Pair pair = (Pair) j2_2.a.get(statusCode);
                    // The message comes from the code table when it has an entry, otherwise from
                    // the internal-error text, and is combined with the status by j2_2.c.
                    String message = j2_2.c(pair != null ? (String) pair.second : "An internal error has occurred.", status);
                    String code = j2_2.b(statusCode);
                    CollisionException collision = new CollisionException(code, message);
                    collision.credential = credential;
                    collision.identifier = identifier;
                    exception = collision;
                }
                source.trySetException(exception);
                return;
            }
            // An operation with neither pending factors nor a credential fails with the generic
            // exception for its status.
            source.trySetException(j2_2.a(status));
            return;
        }
        source.trySetResult(result);
    }

    /**
     * Reports a failure message as a status. Kinds 20 and 22 send it to the callback in value and
     * kind 21 to the callback in extra. Every other kind forwards the raw message to the listener
     * in extra.
     */
    @Override
    public void zza_2(String message) {
        switch (kind) {
            case 20:
                ((g2_2) value).p(Statuses.forCode(message));
                return;
            case 21:
                ((g2_2) extra).p(Statuses.forCode(message));
                return;
            case 22:
                ((g2_2) value).p(Statuses.forCode(message));
                return;
            default:
                ((i1_2) extra).zza_2(message);
                return;
        }
    }

    /**
     * Returns the KEM id constant for the curve in value, using the same ordinal order as
     * forCurve. Ordinal 0 gives cb.c, 1 gives cb.d and 2 gives cb.e; anything else fails.
     */
    @Override
    public byte[] zzb() throws GeneralSecurityException {
        int ordinal = ((z0) value).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return cb.e;
                }
                Failures.fail("Could not determine HPKE KEM ID");
                return null;
            }
            return cb.d;
        }
        return cb.c;
    }

    /**
     * Takes the two slots in reverse order: second goes to extra and first goes to value. forCurve
     * and the reply handle built in onMessage depend on this order.
     */
    public KeysetHandle(int kind, Object second, Object first) {
        this.kind = kind;
        extra = second;
        value = first;
    }

    /**
     * Keeps the slots in argument order, with first in value and second in extra; keyset handles
     * pass their entries first and their annotations second.
     */
    public KeysetHandle(int kind, Object first, Object second, boolean marker) {
        this.kind = kind;
        value = first;
        extra = second;
    }

    /**
     * Kind comes last here; first goes to value and second goes to extra.
     */
    public KeysetHandle(Object owner, Object first, Object second, int kind) {
        this.kind = kind;
        value = first;
        extra = second;
    }

    /**
     * Kind 16 keeps the name in extra and the payload in value.
     */
    public KeysetHandle(String name, Payload payload, com.google.android.gms.common.api.GoogleApi api) {
        kind = 16;
        this.extra = name;
        value = payload;
    }

    /**
     * Kind 2 starts with an empty map in value, so onCall has a map to answer with before any
     * keyboard state is read.
     */
    public KeysetHandle(KeyboardHost host) {
        kind = 2;
        this.extra = host;
        value = new HashMap<>();
    }

    /**
     * Kind 9 records only the lock-file name, which is the path with '.lck' appended: 'app.db'
     * becomes 'app.db.lck'. extra stays null until lockFile opens the channel.
     */
    public KeysetHandle(String path) {
        kind = 9;
        value = path.concat(".lck");
    }

    /**
     * Kind 8 starts unblocked, with a count of zero.
     */
    public KeysetHandle(BlockingHost host) {
        kind = 8;
        value = new AtomicInteger(0);
        extra = new AtomicBoolean(false);
    }

    /**
     * Kind 11 holds the processor for stopWork and the Services whose serial executor both work
     * methods use.
     */
    public KeysetHandle(Processor processor, Services services) {
        kind = 11;
        value = processor;
        this.extra = services;
    }

    /**
     * Kind 0 wraps driver for open, and the manager supplies the configuration and open state.
     */
    public KeysetHandle(ConnectionManager manager, Driver driver) {
        kind = 0;
        this.extra = manager;
        value = driver;
    }

    /**
     * Leaves both slots null for callers such as parseToken that fill them afterwards.
     */
    public KeysetHandle(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 10 pairs the registry with a fresh object used as the lock for all registry access.
     */
    public KeysetHandle(TokenRegistry registry) {
        kind = 10;
        value = registry;
        extra = new Object();
    }

    /**
     * Kind 5 registers a standard-codec method channel named flutter/processtext with a dispatcher
     * built around this handle, and keeps packageManager in value. The channel itself is not
     * stored in either slot.
     */
    public KeysetHandle(Messenger messenger, PackageManager packageManager) {
        kind = 5;
        TextCallDispatcher handler = new TextCallDispatcher(this, 4);
        value = packageManager;
        new ChannelState(messenger, "flutter/processtext", StandardCallCodec.INSTANCE, 6).setHandler(handler);
    }

    /**
     * Kind 1 points both slots at the same immutable empty list.
     */
    public KeysetHandle() {
        kind = 1;
        extra = value = Collections.EMPTY_LIST;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declaring a RuntimeException return lets callers write throw rethrow(t), which tells the
        // compiler the path ends there. The unchecked cast throws the original throwable
        // unchanged.
        throw (T) thrown;
    }
}
