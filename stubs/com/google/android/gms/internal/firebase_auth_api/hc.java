// Stand-in for Play services' internal mutable serialization registry holder.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.concurrent.atomic.AtomicReference;

public final class hc {
    public static final hc b = new hc();

    public final AtomicReference<ad> a = new AtomicReference<>(new ad());
}
