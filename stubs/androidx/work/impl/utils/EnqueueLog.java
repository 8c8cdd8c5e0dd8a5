// Stand-in for EnqueueRunnable's outlined message join (a descriptive name, the library has none): prefix + value + suffix, logged as an error and returned.
package androidx.work.impl.utils;

import android.util.Log;

public final class EnqueueLog {
    public static String error(String prefix, Object value, String suffix) {
        String message = prefix + value + suffix;
        Log.e("WM-EnqueueRunnable", message);
        return message;
    }
}
