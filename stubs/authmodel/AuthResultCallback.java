// Stand-in for the auth object's internal result listener that an operation carries; the project only passes it along.
package authmodel;

import authcred.AuthListener;

import com.google.firebase.auth.FirebaseAuth;

public final class AuthResultCallback implements AuthListener {
    public AuthResultCallback(FirebaseAuth auth, int kind) {
    }
}
