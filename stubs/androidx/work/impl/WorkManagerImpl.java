// Stand-in for WorkManager's WorkManagerImpl: its context, configuration, database and schedulers (each takes a work spec id).
package androidx.work.impl;

import android.content.Context;

import app.work.WorkConfig;

import java.util.List;
import java.util.function.Consumer;

public final class WorkManagerImpl {
    public final Context a_3;
    public final WorkConfig b;
    public final WorkDatabase c;
    public final List<Consumer<String>> e;

    public WorkManagerImpl(Context context, WorkConfig configuration, WorkDatabase database, List<Consumer<String>> schedulers) {
        a_3 = context;
        b = configuration;
        c = database;
        e = schedulers;
    }
}
