// Stand-in for the share plugin's Share: the context it was built with (a_3) and the current activity (b), if any.
package h;

import android.app.Activity;
import android.content.Context;

public final class k0_2 {
    public final Context a_3;
    public Activity b;

    public k0_2(Context context, Activity activity) {
        a_3 = context;
        b = activity;
    }
}
