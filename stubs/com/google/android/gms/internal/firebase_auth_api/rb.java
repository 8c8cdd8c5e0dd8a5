// Stand-in for Play services' internal key manager registry.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;

public final class rb {
    public static final rb d = new rb();

    /**
     * Only these two managers resolve, unlike the real, registration-based registry.
     */
    private final xb privateManager = new wb(ad.PRIVATE, 4);
    private final xb publicManager = new xb(ad.PUBLIC, 5);

    public xb d(String typeUrl) throws GeneralSecurityException {
        if (privateManager.a.equals(typeUrl)) {
            return privateManager;
        }
        if (publicManager.a.equals(typeUrl)) {
            return publicManager;
        }
        throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
    }
}
