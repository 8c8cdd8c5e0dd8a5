// Stand-in for FirebaseException as the auth code raises it: an error code and a message.
package core;

public class AppException extends Exception {
    public final String code;

    public AppException(String code, String message) {
        super(message);
        this.code = code;
    }
}
