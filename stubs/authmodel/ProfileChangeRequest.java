// Stand-in for UserProfileChangeRequest: a display name and photo URL, each applied only when marked changed.
package authmodel;

public final class ProfileChangeRequest {
    public final String displayName;
    public final String photoUrl;
    public final boolean displayNameChanged;
    public final boolean photoUrlChanged;

    public ProfileChangeRequest(String displayName, String photoUrl, boolean displayNameChanged, boolean photoUrlChanged) {
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.displayNameChanged = displayNameChanged;
        this.photoUrlChanged = photoUrlChanged;
    }
}
