// Stand-in for Play services' internal keyset Key base class, its proto enum conversions and an id token's lifetime.
package com.google.android.gms.internal.firebase_auth_api;

import app.coroutine.KeysetHandle;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

public abstract class p2_2 {
    /** The key id this key is bound to, or null when it carries none. */
    public abstract Integer A();

    /** Key material type for its proto code (2 unknown .. 6 remote); other codes read as unknown. */
    public static c7_2 y(int code) {
        return code >= 3 && code <= 6 ? c7_2.MATERIALS[code - 2] : c7_2.p;
    }

    public static int Q(c7_2 materialType) {
        return materialType.a;
    }

    /** Output prefix for its proto code: 3 TINK, 4 LEGACY, 5 RAW, 6 CRUNCHY. */
    public static j7_2 I(int code) throws GeneralSecurityException {
        j7_2 prefix = j7_2.of(code);
        if (prefix == null) {
            throw new GeneralSecurityException("Unknown output prefix type " + code);
        }
        return prefix;
    }

    public static int T(j7_2 prefix) {
        return prefix.a;
    }

    /** An id token's lifetime in seconds: exp minus iat of its JWT payload; 0 when it cannot be read. */
    public static long a(String jwt) {
        try {
            String[] parts = jwt.split("\\.");
            byte[] payload = Base64.getUrlDecoder().decode(parts[1]);
            KeysetHandle token = KeysetHandle.parseToken(new String(payload, StandardCharsets.UTF_8));
            return (Long) token.extra - (Long) token.value;
        } catch (UnsupportedEncodingException | IllegalArgumentException | IndexOutOfBoundsException e) {
            return 0;
        }
    }
}
