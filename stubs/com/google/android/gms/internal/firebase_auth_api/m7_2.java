// Stand-in for Play services' internal keyset configuration type.
package com.google.android.gms.internal.firebase_auth_api;

public abstract class m7_2 {
}
