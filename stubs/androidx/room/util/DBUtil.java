// Stand-in for Room's DBUtil.performBlocking, the blocking DAO helper: runs a block on the database's connection, in a transaction when asked.
package androidx.room.util;

import android.database.sqlite.SQLiteDatabase;

import androidx.work.impl.WorkDatabase;

public final class DBUtil {
    /** readOnly picks the connection in Room; this database has one. */
    public static <R> R M(WorkDatabase db, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1<SQLiteDatabase, R> block) {
        if (!inTransaction) return block.invoke(db.a);
        db.b();
        try {
            R result = block.invoke(db.a);
            db.o();
            return result;
        } finally {
            db.l();
        }
    }
}
