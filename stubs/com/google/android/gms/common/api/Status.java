// Stand-in for Play services' Status: a status code and an optional message.
package com.google.android.gms.common.api;

public final class Status {
    public final int statusCode;
    public final String statusMessage;

    /** The resolution and connection result are not used. */
    public Status(int code, String message, Object resolution, Object connectionResult) {
        this.statusCode = code;
        this.statusMessage = message;
    }
}
