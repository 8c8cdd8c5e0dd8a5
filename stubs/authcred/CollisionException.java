// Stand-in for FirebaseAuthUserCollisionException: the credential and identifier that collided.
package authcred;

import core.AppException;

public final class CollisionException extends AppException {
    public Credential credential;
    public String identifier;

    public CollisionException(String code, String message) {
        super(code, message);
    }
}
