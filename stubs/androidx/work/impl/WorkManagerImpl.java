// Stand-in for WorkManager's WorkManagerImpl: its context, configuration, database and schedulers (each takes a work spec id).
package androidx.work.impl;

import android.content.Context;

import app.work.WorkConfig;

import java.util.List;
import java.util.function.Consumer;

public final class WorkManagerImpl {
    public final Context context;
    public final WorkConfig configuration;
    public final WorkDatabase workDatabase;
    public final List<Consumer<String>> schedulers;

    public WorkManagerImpl(Context context, WorkConfig configuration, WorkDatabase database, List<Consumer<String>> schedulers) {
        this.context = context;
        this.configuration = configuration;
        workDatabase = database;
        this.schedulers = schedulers;
    }
}
