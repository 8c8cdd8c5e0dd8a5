// Stand-in for two auth API operations: a profile update, or linking an email-link credential.
package com.google.android.gms.internal.firebase_auth_api;

import authcred.EmailCredential;

import authmodel.ProfileChangeRequest;

/**
 * Writes profile changes straight onto the user object and links credentials in memory, where the
 * library's operations send requests to the auth backend.
 */
public final class s1_2 extends w2_2 {
    public final ProfileChangeRequest request;
    public final EmailCredential credential;

    public s1_2(ProfileChangeRequest request) {
        this.request = request;
        this.credential = null;
    }

    public s1_2(EmailCredential credential) {
        this.request = null;
        this.credential = credential;
    }

    @Override
    public String a() {
        return request != null ? "updateProfile" : "linkEmailLinkCredential";
    }

    @Override
    public void b() {
        if (request == null) {
            link(credential);
            return;
        }
        if (request.displayNameChanged) {
            d.displayName = request.displayName;
        }
        if (request.photoUrlChanged) {
            d.photoUrl = request.photoUrl;
        }
        q.complete(null, null);
    }
}
