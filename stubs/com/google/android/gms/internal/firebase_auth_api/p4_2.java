// Stand-in for the auth API's start-enrollment request for a TOTP factor.
package com.google.android.gms.internal.firebase_auth_api;

public final class p4_2 extends k4_2 {
}
