// Stand-in for androidx.credentials' credential exception: a type and a message.
package credentialerrors;

public class CredentialError extends Exception {
    public CredentialError(String message) {
        super(message);
    }
}
