// Stand-in for UserProfileChangeRequest.Builder: the values set so far and whether each was set.
package profile;

import android.net.Uri;

public final class ProfileChangeBuilder {
    public String displayName;
    public Uri photoUri;
    public boolean displayNameChanged;
    public boolean photoUriChanged;
}
