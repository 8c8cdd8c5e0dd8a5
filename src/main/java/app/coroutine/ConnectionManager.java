package app.coroutine;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import sqlite.Connection;
import sqlutil.Statements;

/**
 * Sets up a database's connections. KeysetHandle's driver (kind 0) opens each connection under the
 * database locks; the first one is configured here once: journal mode and per-connection settings,
 * then the schema is created at the delegate's version, its identity checked, and onOpen called.
 */
public final class ConnectionManager {

    /** What the database is opened with: the app context that holds its directory, and the journal mode. */
    public static final class Configuration {
        public final Context context;
        public final JournalMode journalMode;

        public Configuration(Context context, JournalMode journalMode) {
            this.context = context;
            this.journalMode = journalMode;
        }
    }

    public final Configuration configuration;
    public final OpenDelegate openDelegate;
    // Set once the first connection has been configured.
    public boolean configured;
    // True while configure runs, so that a callback reopening the database is refused.
    public boolean initializing;

    public ConnectionManager(Configuration configuration, OpenDelegate openDelegate) {
        this.configuration = configuration;
        this.openDelegate = openDelegate;
    }

    public static void configure(ConnectionManager manager, Connection connection) {
        boolean wal = manager.configuration.journalMode == JournalMode.WRITE_AHEAD_LOGGING;
        Statements.execute(connection, wal ? "PRAGMA journal_mode = WAL" : "PRAGMA journal_mode = TRUNCATE");
        Statements.execute(connection, wal ? "PRAGMA synchronous = NORMAL" : "PRAGMA synchronous = FULL");
        applySettings(connection);
        OpenDelegate delegate = manager.openDelegate;
        SQLiteDatabase database = connection.database;
        int version = database.getVersion();
        if (version != delegate.version) {
            // No migrations are registered, so only a new database (version 0) can be brought up.
            if (version != 0) {
                throw new IllegalStateException("A migration from " + version + " to " + delegate.version
                        + " was required but not found.");
            }
            database.beginTransaction();
            try {
                delegate.createAllTables(connection);
                ValidationResult result = delegate.onValidateSchema(connection);
                if (!result.isValid) {
                    throw new IllegalStateException("Invalid schema: " + result.expectedFoundMsg);
                }
                Statements.execute(connection,
                        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)");
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id, identity_hash) VALUES (42, ?)",
                        new Object[] {delegate.identityHash});
                database.setVersion(delegate.version);
                delegate.onCreate(connection);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        String found = DatabaseUtils.stringForQuery(database,
                "SELECT identity_hash FROM room_master_table WHERE id = 42", null);
        if (!found.equals(delegate.identityHash) && !found.equals(delegate.legacyIdentityHash)) {
            throw new IllegalStateException("Room cannot verify the data integrity: the schema changed without a"
                    + " new version number. Expected identity hash: " + delegate.identityHash + ", found: " + found);
        }
        delegate.onOpen(connection);
        manager.configured = true;
    }

    /** Settings every connection gets: a busy timeout of at least 3 seconds. */
    public static void applySettings(Connection connection) {
        if (DatabaseUtils.longForQuery(connection.database, "PRAGMA busy_timeout", null) < 3000) {
            Statements.execute(connection, "PRAGMA busy_timeout = 3000");
        }
    }
}
