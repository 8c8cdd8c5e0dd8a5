// Stand-in for androidx's FragmentActivity: an Activity with an options menu.
package fragments;

import android.app.Activity;

public class MenuActivity extends Activity {
}
