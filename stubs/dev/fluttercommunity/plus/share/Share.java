// Stand-in for the share plugin's Share: the context it was built with and the current activity, if any.
package dev.fluttercommunity.plus.share;

import android.app.Activity;
import android.content.Context;

public final class Share {
    public final Context context;
    public Activity activity;

    public Share(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }
}
