// Stand-in for the auth API's backend response type.
package com.google.android.gms.internal.firebase_auth_api;

public interface r2_2 {
}
