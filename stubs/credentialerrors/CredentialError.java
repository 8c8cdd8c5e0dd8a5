// Stand-in for androidx.credentials' credential exception: an error with a message.
package credentialerrors;

public class CredentialError extends Exception {
    public CredentialError(String message) {
        super(message);
    }
}
