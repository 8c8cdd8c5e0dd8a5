// Stand-in for WorkManager's WorkSpecDao (with the dependency insert): the queries of enqueueing and scheduling.
package androidx.work.impl.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import androidx.work.WorkRequest;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

public final class WorkSpecDao {
    /** WorkInfo.State ordinals. */
    public static final int ENQUEUED = 0, SUCCEEDED = 2, FAILED = 3, BLOCKED = 4, CANCELLED = 5;

    public final WorkDatabase database;

    public WorkSpecDao(WorkDatabase database) {
        this.database = database;
    }

    public void insert(WorkRequest work, int state) {
        ContentValues values = new ContentValues();
        values.put("id", work.id);
        values.put("state", state);
        values.put("worker_class_name", work.workerClassName);
        values.put("content_uri_triggers", work.hasContentUriTriggers ? 1 : 0);
        values.put("schedule_requested_at", -1);
        database.database.insertOrThrow("workspec", null, values);
    }

    public void insertDependency(String workSpecId, String prerequisiteId) {
        ContentValues values = new ContentValues();
        values.put("work_spec_id", workSpecId);
        values.put("prerequisite_id", prerequisiteId);
        database.database.insertOrThrow("dependency", null, values);
    }

    /** The state of a work spec, or -1 when there is none. */
    public int state(String id) {
        try (Cursor c = database.database.rawQuery("SELECT state FROM workspec WHERE id = ?", new String[] {id})) {
            // The library's getState gives null, not -1, for an unknown id.
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }

    public int countUnfinishedContentUriWorkers() {
        return (int) DatabaseUtils.longForQuery(database.database, "SELECT COUNT(*) FROM workspec WHERE content_uri_triggers = 1"
                + " AND state NOT IN (?, ?, ?)", new String[] {"" + SUCCEEDED, "" + FAILED, "" + CANCELLED});
    }

    /** Marks up to limit enqueued, not yet scheduled specs as scheduled at time and returns their ids. */
    public List<String> markEligibleScheduled(int limit, long time) {
        List<String> ids = new ArrayList<>();
        // Here the limit caps only this query's rows, in no set order; the library's query
        // subtracts the unfinished specs already scheduled from the limit and orders by enqueue
        // time.
        try (Cursor c = database.database.query("workspec", new String[] {"id"}, "state = ? AND schedule_requested_at = -1",
                new String[] {"" + ENQUEUED}, null, null, null, "" + limit)) {
            while (c.moveToNext()) ids.add(c.getString(0));
        }
        ContentValues values = new ContentValues();
        values.put("schedule_requested_at", time);
        for (String id : ids) database.database.update("workspec", values, "id = ?", new String[] {id});
        return ids;
    }
}
