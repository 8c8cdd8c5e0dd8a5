/*
 * Key combining a Uri with a flag, equal to another key only when both the Uri and the flag match.
 */
package app.work;

import android.net.Uri;

public final class UriFlagKey {
    public final Uri             uri;
    public final boolean         enabled;

    public UriFlagKey(boolean enabled, Uri uri) {
        this.uri = uri;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or an object of any other class gives false before the cast.
        if (!(UriFlagKey.class.equals(obj == null ? null : obj.getClass()))) {
            return false;
        }
        obj.getClass();
        UriFlagKey uriFlagKey = (UriFlagKey) obj;
        return this.uri.equals(uriFlagKey.uri) && this.enabled == uriFlagKey.enabled;
    }

    @Override
    public final int hashCode() {
        // E.g. a uri hash of 10 with enabled true gives 310 + 1231 = 1541; with enabled false it
        // gives 1547.
        return Boolean.hashCode(this.enabled) + (this.uri.hashCode() * 31);
    }
}
