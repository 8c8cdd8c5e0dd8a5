// Stand-in for androidx.sqlite's execSQL helper: runs one statement on a connection.
package sqlutil;

import android.database.Cursor;

import sqlite.Connection;

public final class Statements {
    private Statements() {}

    public static void execute(Connection connection, String sql) {
        // Run through a cursor, so statements that answer with a row (PRAGMA x = y) run too.
        try (Cursor cursor = connection.database.rawQuery(sql, null)) {
            cursor.moveToFirst();
        }
    }
}
