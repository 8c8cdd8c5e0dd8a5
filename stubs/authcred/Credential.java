// Stand-in for AuthCredential: a credential named by its provider id.
package authcred;

public abstract class Credential {
    public abstract String provider();
}
