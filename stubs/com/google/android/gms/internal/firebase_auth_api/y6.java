// Stand-in for Play services' internal primitive factory of a keyset.
package com.google.android.gms.internal.firebase_auth_api;

import app.coroutine.KeysetHandle;
import java.security.GeneralSecurityException;

public interface y6 {
    Object a(KeysetHandle keyset, Class primitiveClass) throws GeneralSecurityException;
}
