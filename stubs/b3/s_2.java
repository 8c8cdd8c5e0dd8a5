// Stand-in for WorkManagerImpl: its context, configuration, database and schedulers (each takes a work spec id).
package b3;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import app.work.WorkConfig;

import java.util.List;
import java.util.function.Consumer;

public final class s_2 {
    public final Context a_3;
    public final WorkConfig b;
    public final WorkDatabase c;
    public final List<Consumer<String>> e;

    public s_2(Context context, WorkConfig configuration, WorkDatabase database, List<Consumer<String>> schedulers) {
        a_3 = context;
        b = configuration;
        c = database;
        e = schedulers;
    }
}
