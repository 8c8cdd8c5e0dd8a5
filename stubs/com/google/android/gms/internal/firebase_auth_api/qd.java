// Stand-in for Play services' internal PRF / MAC interface.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;

public interface qd {
    /** The first length bytes of the MAC of data. */
    byte[] m(byte[] data, int length) throws GeneralSecurityException;
}
