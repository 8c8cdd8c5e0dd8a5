// Stand-in for WorkManager's Schedulers: hands enqueued, not yet scheduled work to every scheduler.
package androidx.work.impl;

import app.work.WorkConfig;

import java.util.List;
import java.util.function.Consumer;

public final class Schedulers {
    public static void schedule(WorkConfig configuration, WorkDatabase db, List<Consumer<String>> schedulers) {
        if (schedulers.isEmpty()) return;
        List<String> ids;
        db.beginTransaction();
        try {
            ids = db.workSpecDao().markEligibleScheduled(configuration.maxSchedulerLimit, System.currentTimeMillis());
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        for (Consumer<String> scheduler : schedulers) {
            // Ids go to each scheduler one at a time here; the library hands each scheduler all
            // the eligible work specs in one call.
            for (String id : ids) scheduler.accept(id);
        }
    }
}
