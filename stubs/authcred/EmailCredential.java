// Stand-in for EmailAuthCredential: an email with a password or a sign-in link.
package authcred;

public final class EmailCredential extends Credential {
    public final String email;
    public final String password;
    public final String link;
    public final String cachedState;
    public final boolean linking;

    public EmailCredential(String email, String password, String link, String cachedState, boolean linking) {
        this.email = email;
        this.password = password;
        this.link = link;
        this.cachedState = cachedState;
        this.linking = linking;
    }

    @Override
    public String provider() {
        return "password";
    }
}
