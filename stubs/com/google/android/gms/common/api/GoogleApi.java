// Stand-in for Play services' GoogleApi handle, which the project only passes along.
package com.google.android.gms.common.api;

public final class GoogleApi {
}
