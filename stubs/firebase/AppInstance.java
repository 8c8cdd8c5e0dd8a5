// Stand-in for the Firebase app: one instance per name, holding its options.
package firebase;

import android.content.Context;

import core.AppHandle;

import java.util.HashMap;
import java.util.Map;

public final class AppInstance extends AppHandle {
    private static final Map<String, AppInstance> INSTANCES = new HashMap<>();

    public final AppOptions options;

    private AppInstance(String name, AppOptions options) {
        super(name);
        this.options = options;
    }

    /** The context is not used. */
    public static AppInstance initialize(Context context, String name, AppOptions options) {
        AppInstance app = new AppInstance(name, options);
        synchronized (INSTANCES) {
            INSTANCES.put(name, app);
        }
        return app;
    }

    public static AppInstance get(String name) {
        synchronized (INSTANCES) {
            return INSTANCES.get(name);
        }
    }
}
