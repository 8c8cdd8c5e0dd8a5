// Stand-in for androidx.glance.appwidget's GlanceAppWidgetManager: records the app's installed widget receivers in its data store.
package androidx.glance.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;
import androidx.datastore.preferences.core.PreferenceDataStore;

import app.coroutine.DispatchFunction0;

import java.io.IOException;
import java.util.StringJoiner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GlanceAppWidgetManager {
    /** Lock, delegate and the one store that DispatchFunction0 kind 10 builds. */
    public static final Object dataStoreLock = new Object();
    public static final PreferenceDataStoreSingletonDelegate appManagerDataStore = new PreferenceDataStoreSingletonDelegate("GlanceAppWidgetManager");
    public static volatile PreferenceDataStore dataStoreSingleton;

    public final Context context;

    public GlanceAppWidgetManager(Context context) {
        this.context = context;
    }

    /** Updates widgets: stores the class names of this app's installed widget providers. Never suspends. */
    public Object cleanReceivers(Continuation<?> continuation) throws IOException {
        PreferenceDataStore store = (PreferenceDataStore) new DispatchFunction0(this, 10).invoke();
        StringJoiner receivers = new StringJoiner(",");
        for (AppWidgetProviderInfo info : AppWidgetManager.getInstance(context).getInstalledProviders()) {
            if (info.provider.getPackageName().equals(context.getPackageName())) receivers.add(info.provider.getClassName());
        }
        store.edit("list::Providers", receivers.toString());
        return Unit.INSTANCE;
    }
}
