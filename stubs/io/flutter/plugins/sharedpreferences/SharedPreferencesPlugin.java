// Stand-in for the shared preferences plugin's SharedPreferencesPlugin: its context, null until attached.
package io.flutter.plugins.sharedpreferences;

import android.content.Context;

public final class SharedPreferencesPlugin {
    public Context context;
}
