// Stand-in for the credential error raised when the selector UI cannot be launched.
package credentialerrors;

public final class LaunchException extends CredentialError {
    public LaunchException(String message) {
        super(message);
    }
}
