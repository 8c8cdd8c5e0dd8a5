// Stand-in for WorkSpecDao's reset block (kind 16; a descriptive name, the library has none): every unfinished spec is marked not yet scheduled; gives the count.
package androidx.work.impl.model;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public final class ResetScheduledStateBlock implements kotlin.jvm.functions.Function1<SQLiteDatabase, Integer> {
    public ResetScheduledStateBlock(int kind) {
    }

    @Override
    public Integer invoke(SQLiteDatabase connection) {
        SQLiteStatement update = connection.compileStatement(
                "UPDATE workspec SET schedule_requested_at = -1 WHERE state NOT IN (?, ?, ?)");
        update.bindLong(1, WorkSpecDao.SUCCEEDED);
        update.bindLong(2, WorkSpecDao.FAILED);
        update.bindLong(3, WorkSpecDao.CANCELLED);
        return update.executeUpdateDelete();
    }
}
