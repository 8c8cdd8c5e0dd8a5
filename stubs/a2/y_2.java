// Stand-in for WorkSpecDao's reset block (kind 16): every unfinished spec is marked not yet scheduled; gives the count.
package a2;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.work.impl.model.WorkSpecDao;

public final class y_2 implements kotlin.jvm.functions.Function1<SQLiteDatabase, Integer> {
    public y_2(int kind) {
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
