// Stand-in for Play services' internal configuration that parses and serializes keys via the registry.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;

public final class k7_2 extends m7_2 {
    public p2_2 c(j1_2 serialization) throws GeneralSecurityException {
        return hc.b.a.get().c(serialization);
    }

    public j1_2 f(p2_2 key) throws GeneralSecurityException {
        return hc.b.a.get().f(key);
    }
}
