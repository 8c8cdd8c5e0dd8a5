// Stand-in for an outlined message join: prefix + value + suffix, logged as an error and returned.
package a2;

import android.util.Log;

public final class s_2 {
    public static String s(String prefix, Object value, String suffix) {
        String message = prefix + value + suffix;
        Log.e("WM-EnqueueRunnable", message);
        return message;
    }
}
