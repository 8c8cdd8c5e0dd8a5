// Stand-in for FirebaseUserMetadata: last sign-in and creation times in milliseconds.
package userdata;

public final class UserMetadata {
    public final long lastSignIn;
    public final long created;

    public UserMetadata(long lastSignIn, long created) {
        this.lastSignIn = lastSignIn;
        this.created = created;
    }
}
