// Stand-in for Play services' internal keyset flags.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.concurrent.atomic.AtomicBoolean;

public final class p9 {
    public static final p9 a = new p9();

    /** validateKeysetsOnParsing: when set, parsing rejects invalid keysets. */
    public final AtomicBoolean b = new AtomicBoolean();
}
