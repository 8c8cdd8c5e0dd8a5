// Stand-in for androidx.activity's ComponentActivity: an Activity (reportFullyDrawn is the framework's).
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
}
