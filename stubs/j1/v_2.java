// Stand-in for the glance widget manager: records the app's installed widget receivers in its data store.
package j1;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import app.coroutine.DispatchFunction0;

import java.io.IOException;
import java.util.StringJoiner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import y0.g_2;

public final class v_2 {
    /** Lock (d), delegate (e) and the one store (f) that DispatchFunction0 kind 10 builds. */
    public static final Object d = new Object();
    public static final a1.b_2 e = new a1.b_2("GlanceAppWidgetManager");
    public static volatile g_2 f;

    public final Context a_3;

    public v_2(Context context) {
        a_3 = context;
    }

    /** Updates widgets: stores the class names of this app's installed widget providers. Never suspends. */
    public Object a(Continuation<?> continuation) throws IOException {
        g_2 store = (g_2) new DispatchFunction0(this, 10).invoke();
        StringJoiner receivers = new StringJoiner(",");
        for (AppWidgetProviderInfo info : AppWidgetManager.getInstance(a_3).getInstalledProviders()) {
            if (info.provider.getPackageName().equals(a_3.getPackageName())) receivers.add(info.provider.getClassName());
        }
        store.b("list::Providers", receivers.toString());
        return Unit.INSTANCE;
    }
}
