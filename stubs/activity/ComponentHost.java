// Stand-in for androidx's ComponentActivity: an Activity whose back dispatcher falls back to the framework's back press.
package activity;

import android.app.Activity;

public class ComponentHost extends Activity {
    /** The back dispatcher's fallback: the framework's own back press. */
    public static void dispatch(ComponentHost host) {
        host.onBackPressed();
    }
}
