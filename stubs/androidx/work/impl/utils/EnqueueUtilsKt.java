// Stand-in for WorkManager's EnqueueUtils.kt checkContentUriTriggerWorkerLimits: unfinished content-URI-trigger work may not pass the configured limit.
package androidx.work.impl.utils;

import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;

import app.work.WorkConfig;

import java.util.ArrayList;
import java.util.List;

public final class EnqueueUtilsKt {
    public static void checkContentUriTriggerWorkerLimits(WorkDatabase db, WorkConfig configuration, WorkContinuationImpl continuation) {
        int adding = 0;
        List<WorkContinuationImpl> pending = new ArrayList<>(List.of(continuation));
        while (!pending.isEmpty()) {
            WorkContinuationImpl next = pending.remove(pending.size() - 1);
            if (next.enqueued) continue;
            for (WorkRequest request : next.work) if (request.hasContentUriTriggers) adding++;
            pending.addAll(next.parents);
        }
        if (adding == 0) return;
        int enqueued = db.workSpecDao().countUnfinishedContentUriWorkers();
        int limit = configuration.maxConcurrentCount;
        if (enqueued + adding > limit) {
            throw new IllegalArgumentException("Too many workers with contentUriTriggers are enqueued:\n"
                    + "contentUriTrigger workers limit: " + limit + ";\nalready enqueued count: " + enqueued
                    + ";\ncurrent enqueue operation count: " + adding + ".");
        }
    }
}
