// Stand-in for MultiFactorInfo: an enrolled second factor, named by its factor id.
package authcred;

public abstract class FactorInfo {
    public abstract String factorId();
}
