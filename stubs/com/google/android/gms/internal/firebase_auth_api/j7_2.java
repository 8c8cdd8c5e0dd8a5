// Stand-in for Play services' internal keyset output prefix type.
package com.google.android.gms.internal.firebase_auth_api;

public final class j7_2 {
    public static final j7_2 TINK = new j7_2(3, "TINK");
    public static final j7_2 LEGACY = new j7_2(4, "LEGACY");
    public static final j7_2 RAW = new j7_2(5, "RAW");
    public static final j7_2 CRUNCHY = new j7_2(6, "CRUNCHY");

    /** The proto code. */
    public final int a;
    private final String name;

    private j7_2(int a, String name) {
        this.a = a;
        this.name = name;
    }

    /** The prefix for a proto code, or null. */
    static j7_2 of(int code) {
        return code == 3 ? TINK : code == 4 ? LEGACY : code == 5 ? RAW : code == 6 ? CRUNCHY : null;
    }

    @Override
    public String toString() {
        return name;
    }
}
