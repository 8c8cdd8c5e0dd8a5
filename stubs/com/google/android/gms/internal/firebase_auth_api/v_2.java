// Stand-in for Play services' internal Keyset proto message.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class v_2 {
    private final List<u_2> keys = new ArrayList<>();
    private int primaryId;

    public static p5_2 w() {
        return new p5_2(new v_2());
    }

    public int u() {
        return keys.size();
    }

    public List<u_2> z() {
        return Collections.unmodifiableList(keys);
    }

    public int v() {
        return primaryId;
    }

    public static void A(v_2 keyset, u_2 key) {
        // Null keys are added here; protobuf's generated adder throws NullPointerException.
        keyset.keys.add(key);
    }

    public static void B(v_2 keyset, int primaryId) {
        keyset.primaryId = primaryId;
    }
}
