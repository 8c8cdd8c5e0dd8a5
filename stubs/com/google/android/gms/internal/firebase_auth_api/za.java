// Stand-in for the auth API's response callback: a backend response, or (as i1_2) an error text.
package com.google.android.gms.internal.firebase_auth_api;

public interface za extends i1_2 {
    void j(r2_2 response);
}
