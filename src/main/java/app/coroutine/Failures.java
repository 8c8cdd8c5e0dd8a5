package app.coroutine;

import java.security.GeneralSecurityException;

/**
 * The keyset and auth code's own failures: a security failure, an unsupported call and an invalid
 * argument.
 */
public final class Failures {
    private Failures() {}

    public static void fail(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }

    public static void failUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void failInvalid(String message) {
        throw new IllegalArgumentException(message);
    }
}
