// Stand-in for the Android SQLite driver: opens a connection by file name (":memory:" for an in-memory database).
package a2;

import android.database.sqlite.SQLiteDatabase;

public final class a_2 {
    public SQLiteDatabase a(String fileName) {
        return SQLiteDatabase.openOrCreateDatabase(fileName, null);
    }
}
