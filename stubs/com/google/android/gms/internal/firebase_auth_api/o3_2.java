// Stand-in for the auth API's credential response: an id token (a JWT) and a refresh token.
package com.google.android.gms.internal.firebase_auth_api;

public final class o3_2 implements r2_2 {
    public String a;
    public String b;
}
