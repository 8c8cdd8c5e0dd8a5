// Stand-in for androidx.sqlite's SQLiteConnection: one open database of the Android framework.
package sqlite;

import android.database.sqlite.SQLiteDatabase;

import database.DatabaseConnection;

public final class Connection implements DatabaseConnection {
    public final SQLiteDatabase database;

    /** Opens the database file at path, creating it if needed; ":memory:" opens an in-memory one. */
    public Connection(String path) {
        database = SQLiteDatabase.openOrCreateDatabase(path, null);
    }
}
