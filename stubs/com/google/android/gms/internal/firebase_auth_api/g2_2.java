// Stand-in for the auth API's request callback: a failure status, or the request's answer.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;

public interface g2_2 {
    void p(Status status);

    /** The session info of a started phone enrollment. */
    void zzb(String sessionInfo);

    /** A started TOTP enrollment. */
    void h(l4_2 enrollment);

    /** Done, with no answer. */
    void zzd();

    /** A fresh token, with the account when it is known. */
    void a(z3_2 token, t3_2 account);
}
