// Stand-in for Play services' internal HPKE KEM interface.
package com.google.android.gms.internal.firebase_auth_api;

import app.coroutine.KeysetHandle;
import java.security.GeneralSecurityException;

public interface y2_2 {
    /** The shared secret of encapsulatedKey for the recipient key pair. */
    byte[] x(byte[] encapsulatedKey, KeysetHandle recipientKey) throws GeneralSecurityException;

    /** The KEM id, two bytes. */
    byte[] zzb() throws GeneralSecurityException;
}
