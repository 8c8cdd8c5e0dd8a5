// Stand-in for Play services' internal charset constants.
package com.google.android.gms.internal.firebase_auth_api;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class cd {
    public static final Charset a = StandardCharsets.UTF_8;
}
