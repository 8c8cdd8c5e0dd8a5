// Stand-in for androidx.activity's ComponentActivity: an Activity (reportFullyDrawn is the framework's).
package f1;

import android.app.Activity;

public class v_2 extends Activity {
}
