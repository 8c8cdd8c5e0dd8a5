// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper, for its Callback: the schema version, create and upgrade.
package androidx.sqlite.db;

import android.database.sqlite.SQLiteDatabase;

public interface SupportSQLiteOpenHelper {
    abstract class Callback {
        public final int version;

        protected Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SQLiteDatabase db);

        public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }
}
