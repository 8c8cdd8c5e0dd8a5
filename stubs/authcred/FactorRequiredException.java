// Stand-in for FirebaseAuthMultiFactorException: a sign-in that needs a second factor, with its resolver.
package authcred;

import core.AppException;

import userdata.FactorResolver;

public final class FactorRequiredException extends AppException {
    public final FactorResolver resolver;

    public FactorRequiredException(String code, String message, FactorResolver resolver) {
        super(code, message);
        this.resolver = resolver;
    }
}
