package app.work;

import com.google.firebase.auth.FirebaseAuth;

import core.AppHandle;

/**
 * Finds the auth instance of a given app, so a user's requests go to the app the user belongs to.
 */
public final class FirebaseAuthLookup {
    private FirebaseAuthLookup() {}

    public static FirebaseAuth getAuth(AppHandle app) {
        return FirebaseAuth.getInstance(app);
    }
}
