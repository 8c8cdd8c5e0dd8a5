// Stand-in for WorkManager's Room database: the workspec and dependency tables in an in-memory SQLite database.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

import androidx.work.impl.model.WorkSpecDao;

public final class WorkDatabase {
    public final SQLiteDatabase database = SQLiteDatabase.create(null);
    private final WorkSpecDao workSpecDao = new WorkSpecDao(this);

    public WorkDatabase() {
        database.execSQL("CREATE TABLE workspec (id TEXT PRIMARY KEY, state INTEGER NOT NULL,"
                + " worker_class_name TEXT NOT NULL, content_uri_triggers INTEGER NOT NULL,"
                + " schedule_requested_at INTEGER NOT NULL)");
        database.execSQL("CREATE TABLE dependency (work_spec_id TEXT NOT NULL, prerequisite_id TEXT NOT NULL)");
    }

    /** Begins a transaction. */
    public void beginTransaction() {
        database.beginTransaction();
    }

    /** Marks the current transaction successful. */
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    /** Ends the current transaction; it is rolled back unless marked successful. */
    public void endTransaction() {
        database.endTransaction();
    }

    public WorkSpecDao workSpecDao() {
        return workSpecDao;
    }
}
