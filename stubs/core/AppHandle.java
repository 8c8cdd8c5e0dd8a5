// Stand-in for the Firebase app as the auth code reads it: its name and whether it is still registered.
package core;

import firebase.AppInstance;

public class AppHandle {
    public final String name;

    protected AppHandle(String name) {
        this.name = name;
    }

    public void ensureAlive() {
        if (AppInstance.get(name) != this) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
