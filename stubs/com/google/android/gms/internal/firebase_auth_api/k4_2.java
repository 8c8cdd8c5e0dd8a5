// Stand-in for the auth API's start-enrollment request.
package com.google.android.gms.internal.firebase_auth_api;

public abstract class k4_2 {
}
