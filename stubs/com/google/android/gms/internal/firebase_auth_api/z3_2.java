// Stand-in for the auth API's token: refresh token and lifetime in seconds.
package com.google.android.gms.internal.firebase_auth_api;

public final class z3_2 {
    public final String refreshToken;
    public final Long expiresIn;

    /** The access token and token type are not used. */
    public z3_2(String refreshToken, String accessToken, Long expiresIn, String tokenType) {
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
    }
}
