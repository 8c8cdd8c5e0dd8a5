// Stand-in for PhoneAuthCredential: a credential of the phone provider.
package authcred;

public final class PhoneCredential extends Credential {
    @Override
    public String provider() {
        return "phone";
    }
}
