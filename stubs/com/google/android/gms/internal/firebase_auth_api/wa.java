// Stand-in for the auth API's plain holder of a list and three values, read per use: a provider list (a); a sign-in pending a second factor (b session id, c factors, d pending data); an auth client (d).
package com.google.android.gms.internal.firebase_auth_api;

import java.util.List;

public final class wa {
    public List a;
    public Object b;
    public Object c;
    public Object d;
}
