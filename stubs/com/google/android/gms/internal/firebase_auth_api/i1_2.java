// Stand-in for the auth API's failure callback: a backend error text.
package com.google.android.gms.internal.firebase_auth_api;

public interface i1_2 {
    void zza_2(String message);
}
