// Stand-in for androidx.sqlite's AndroidSQLiteDriver: opens a connection by file name (":memory:" for an in-memory database).
package androidx.sqlite.driver;

import android.database.sqlite.SQLiteDatabase;

public final class AndroidSQLiteDriver {
    public SQLiteDatabase open(String fileName) {
        return SQLiteDatabase.openOrCreateDatabase(fileName, null);
    }
}
