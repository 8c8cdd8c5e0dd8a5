// Stand-in for Play services' internal Keyset.Key proto message.
package com.google.android.gms.internal.firebase_auth_api;

public final class u_2 {
    private n_2 data = new n_2();
    private int status;
    private int id;
    private int prefix;

    public static p5_2 w() {
        return new p5_2(new u_2());
    }

    public n_2 v() {
        return data;
    }

    public int z() {
        return status;
    }

    public int u() {
        return id;
    }

    public int A() {
        return prefix;
    }

    public static void x(u_2 key, n_2 data) {
        // Null data is kept here; protobuf's generated setter throws NullPointerException instead.
        key.data = data;
    }

    public static void C(u_2 key, int status) {
        key.status = status;
    }

    public static void y(u_2 key, int id) {
        key.id = id;
    }

    public static void B(u_2 key, int prefix) {
        key.prefix = prefix;
    }
}
