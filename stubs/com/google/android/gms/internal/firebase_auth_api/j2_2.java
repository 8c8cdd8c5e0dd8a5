// Stand-in for the auth API's error table: status code to (error code, message), and the generic status-to-exception mapping.
package com.google.android.gms.internal.firebase_auth_api;

import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import com.google.android.gms.common.api.Status;

import core.AppException;

/**
 * Holds only seven status codes, so any other code reads as INTERNAL_ERROR with the generic
 * message; the library's table covers far more codes.
 */
public final class j2_2 {
    public static final SparseArray<Pair<String, String>> a = new SparseArray<>();

    static {
        put(17007, "EMAIL_EXISTS", "The email address is already used by another account.");
        put(17012, "NEED_CONFIRMATION", "An account with this email address already signs in with another credential.");
        put(17015, "PROVIDER_ALREADY_LINKED", "The user is already linked to this provider.");
        put(17025, "CREDENTIAL_ALREADY_IN_USE", "This credential already belongs to another user.");
        put(17078, "MFA_REQUIRED", "A second factor is needed to finish signing in.");
        put(17091, "INTERNAL_SUCCESS_SIGN_OUT", "The user was signed out.");
        put(17499, "INTERNAL_ERROR", "An internal error has occurred.");
    }

    private j2_2() {}

    private static void put(int code, String name, String message) {
        a.put(code, new Pair<>(name, message));
    }

    public static AppException a(Status status) {
        Pair<String, String> pair = a.get(status.statusCode);
        return new AppException(b(status.statusCode), c(pair != null ? pair.second : "An internal error has occurred.", status));
    }

    public static String b(int code) {
        Pair<String, String> pair = a.get(code);
        return pair != null ? pair.first : "INTERNAL_ERROR";
    }

    /** The message, followed by the status's own detail when it has one. */
    public static String c(String message, Status status) {
        return TextUtils.isEmpty(status.statusMessage) ? message : message + " [ " + status.statusMessage + " ]";
    }
}
