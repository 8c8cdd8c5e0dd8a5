// Stand-in for Play services' internal EC point format.
package com.google.android.gms.internal.firebase_auth_api;

public enum a1_2 {
    UNCOMPRESSED
}
