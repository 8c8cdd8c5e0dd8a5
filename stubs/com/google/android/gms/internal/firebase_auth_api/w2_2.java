// Stand-in for the auth API's operation: what runs on the backend stand-in, for which app and user, and how its task is settled.
package com.google.android.gms.internal.firebase_auth_api;

import app.coroutine.KeysetHandle;

import authcred.AuthListener;
import authcred.Credential;

import com.google.android.gms.common.api.Status;

import core.AppHandle;

import userdata.AuthUser;

public abstract class w2_2 {
    public AppHandle c;
    public AuthUser d;
    public AuthListener e;
    public AuthListener f;
    /** After a collision: the credential and the identifier (such as the email) that collided. */
    public Credential n;
    public String o;
    /** A sign-in pending a second factor: session id (b), enrolled factors (c), pending data (d). */
    public wa p;
    /** The completion (value: this operation, extra: the task source) that settles the task; set when it runs. */
    public KeysetHandle q;

    public final void d(AppHandle app) {
        c = app;
    }

    /** The operation's name. */
    public abstract String a();

    /** Runs the operation; the outcome is reported through q. */
    public abstract void b();

    /** Adds the credential's provider to the user and answers the user, or 17015 when it is linked already. */
    protected final void link(Credential credential) {
        if (d.providers.contains(credential.provider())) {
            q.complete(null, new Status(17015, null, null, null));
            return;
        }
        d.providers.add(credential.provider());
        q.complete(d, null);
    }
}
