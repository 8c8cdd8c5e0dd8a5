// Stand-in for Play services' internal KeyData proto message.
package com.google.android.gms.internal.firebase_auth_api;

public final class n_2 {
    private String typeUrl = "";
    private g5_2 value = new g5_2(new byte[0]);
    private int materialType;

    public static p5_2 u() {
        return new p5_2(new n_2());
    }

    public String x() {
        return typeUrl;
    }

    public g5_2 w() {
        return value;
    }

    public int A() {
        return materialType;
    }

    public static void y(n_2 data, String typeUrl) {
        // Null is stored here; protobuf's generated setters throw NullPointerException instead.
        data.typeUrl = typeUrl;
    }

    public static void z(n_2 data, g5_2 value) {
        data.value = value;
    }

    public static void B(n_2 data, int materialType) {
        data.materialType = materialType;
    }
}
