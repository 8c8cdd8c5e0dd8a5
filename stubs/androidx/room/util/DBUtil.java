// Stand-in for Room's DBUtil.performBlocking: runs a block on the database's connection, in a transaction when asked.
package androidx.room.util;

import android.database.sqlite.SQLiteDatabase;

import androidx.work.impl.WorkDatabase;

public final class DBUtil {
    /** isReadOnly picks the connection in Room; this database has one. */
    public static <R> R performBlocking(WorkDatabase db, boolean isReadOnly, boolean inTransaction, kotlin.jvm.functions.Function1<SQLiteDatabase, R> block) {
        if (!inTransaction) return block.invoke(db.database);
        db.beginTransaction();
        try {
            R result = block.invoke(db.database);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
