// Stand-in for TotpMultiFactorInfo: an authenticator app enrolled as a second factor.
package authcred;

public final class TotpFactorInfo extends FactorInfo {
    @Override
    public String factorId() {
        return "totp";
    }
}
