// Stand-in for the auth API's start-enrollment request for a phone factor.
package com.google.android.gms.internal.firebase_auth_api;

public final class n4_2 extends k4_2 {
}
