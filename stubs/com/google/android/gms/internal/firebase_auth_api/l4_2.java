// Stand-in for the auth API's start-enrollment response: a phone session info, or a TOTP enrollment.
package com.google.android.gms.internal.firebase_auth_api;

public final class l4_2 implements r2_2 {
    public String a;

    public String b() {
        return a;
    }
}
