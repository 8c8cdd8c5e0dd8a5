// Stand-in for the auth API's token response: an id token (a JWT) and a refresh token.
package com.google.android.gms.internal.firebase_auth_api;

public final class y4_2 implements r2_2 {
    public String a;
    public String b;
}
