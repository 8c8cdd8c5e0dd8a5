// Stand-in for PhoneMultiFactorInfo: a phone number enrolled as a second factor.
package authcred;

public final class PhoneFactorInfo extends FactorInfo {
    @Override
    public String factorId() {
        return "phone";
    }
}
