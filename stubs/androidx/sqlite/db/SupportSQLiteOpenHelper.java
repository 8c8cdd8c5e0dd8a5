// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper, for its Callback: the schema version (a), create (b) and upgrade (c).
package androidx.sqlite.db;

import android.database.sqlite.SQLiteDatabase;

public interface SupportSQLiteOpenHelper {
    abstract class Callback {
        public final int a;

        protected Callback(int version) {
            a = version;
        }

        public abstract void b(SQLiteDatabase db);

        public abstract void c(SQLiteDatabase db, int oldVersion, int newVersion);
    }
}
