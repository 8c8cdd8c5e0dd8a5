/*
 * Checks the database opener that manager() wires together. The first open of a file runs schema
 * creation once, under a file lock beside the database. Later opens skip both creation and the
 * lock, and every open sets the journal and synchronous modes. The delegate records its callbacks
 * in events, the connection factory records each path it receives in opened, and duringCreate lets
 * a test act while tables are being created, which is when the lock is held. The failure cases
 * cover a recursive open from inside creation and a lock file that cannot be created.
 */
package app.coroutine;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.DatabaseUtils;
import database.DatabaseConnection;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.List;
import locks.DatabaseLock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sqlite.Connection;
import sqlutil.Statements;

@RunWith(RobolectricTestRunner.class)
public class DatabaseDriverTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    private final List<String> opened = new ArrayList<>();
    /**
     * The lock file sits beside the database file, with a .lck suffix added to its name.
     */
    private final File lck = new File(context.getDatabasePath("app.db") + ".lck");
    private Runnable duringCreate = () -> {};
    private KeysetHandle driver;

    private ConnectionManager manager(JournalMode mode) {
        OpenDelegate delegate = new OpenDelegate(1, "hash", "old") {
            public void createAllTables(DatabaseConnection c) { events.add("create"); duringCreate.run(); }
            public void dropAllTables(DatabaseConnection c) { events.add("drop"); }
            public void onCreate(DatabaseConnection c) { events.add("onCreate"); }
            public void onOpen(DatabaseConnection c) { events.add("onOpen"); }
            public void onPostMigrate(DatabaseConnection c) {}
            public void onPreMigrate(DatabaseConnection c) {}
            public ValidationResult onValidateSchema(DatabaseConnection c) { return new ValidationResult(true, null); }
        };
        ConnectionManager manager = new ConnectionManager(new ConnectionManager.Configuration(context, mode), delegate);
        driver = new KeysetHandle(manager, path -> {
            opened.add(path);
            Connection connection = new Connection(path);
            // Off, so that the value read afterwards is the one open(path) set.
            Statements.execute(connection, "PRAGMA synchronous = OFF");
            return connection;
        });
        return manager;
    }

    /**
     * tryLock returns null when another process holds the lock and throws
     * OverlappingFileLockException when a channel in this JVM holds it, so either failure means
     * the lock is still taken.
     */
    private void lockIsFree() throws Exception {
        try (FileChannel channel = new FileOutputStream(lck).getChannel()) {
            assertNotNull(channel.tryLock());
        }
    }

    private static String modes(Connection connection) {
        return DatabaseUtils.stringForQuery(connection.database, "PRAGMA journal_mode", null) + " "
                + DatabaseUtils.longForQuery(connection.database, "PRAGMA synchronous", null);
    }

    @Test
    public void opensInDatabaseDirConfiguresOnceUnderFileLockThenSetsNormal() throws Exception {
        manager(JournalMode.WRITE_AHEAD_LOGGING);
        // This runs inside createAllTables and shows that the file lock is held while creation
        // runs.
        duringCreate = () -> assertThrows(OverlappingFileLockException.class, this::lockIsFree);
        // WAL mode with synchronous 1 (NORMAL). create and onCreate run only on this first open.
        assertEquals("wal 1", modes(driver.open("app.db")));
        Connection second;
        // A later open takes no file lock: it succeeds while the lock file is held elsewhere.
        try (FileChannel channel = new FileOutputStream(lck).getChannel(); FileLock held = channel.lock()) {
            second = driver.open("app.db");
        }
        String path = context.getDatabasePath("app.db").getAbsolutePath();
        // The relative name is resolved to an absolute path in the app's database directory before
        // the factory sees it, on both opens.
        assertEquals(List.of(path, path), opened);
        assertEquals(List.of("create", "onCreate", "onOpen", "onOpen"), events);
        assertEquals("wal 1", modes(second));
    }

    @Test
    public void laterOpenPassesMemoryThroughAndSetsFull() {
        manager(JournalMode.TRUNCATE);
        // TRUNCATE mode opens with synchronous 2 (FULL).
        assertEquals("truncate 2", modes(driver.open("app.db")));
        // The in-memory name is passed to the factory unchanged, and SQLite reports that
        // connection's journal mode as memory.
        Connection connection = driver.open(":memory:");
        assertEquals(":memory:", opened.get(1));
        assertEquals(List.of("create", "onCreate", "onOpen", "onOpen"), events);
        assertEquals("memory 2", modes(connection));
    }

    @Test
    public void recursiveOpenIsRefusedAndReleasesBothLocks() throws Exception {
        ConnectionManager manager = manager(JournalMode.TRUNCATE);
        // Opening again from inside creation is the recursion the driver must refuse.
        duringCreate = () -> driver.open("app.db");
        Exception e = assertThrows(IllegalStateException.class, () -> driver.open("app.db"));
        assertTrue(e.getMessage().startsWith("Recursive database initialization detected."));
        // On the failure path both flags end up cleared, the thread lock seen through a new
        // DatabaseLock for the same path is released, and the file lock can be taken again.
        assertFalse(manager.initializing || manager.configured);
        assertFalse(new DatabaseLock(context.getDatabasePath("app.db").getAbsolutePath(), false).threadLock.isLocked());
        lockIsFree();
    }

    @Test
    public void lockFileThatCannotBeCreatedNamesThePath() throws Exception {
        manager(JournalMode.TRUNCATE);
        File blocker = context.getDatabasePath("blocker");
        blocker.getParentFile().mkdirs();
        assertTrue(blocker.createNewFile());
        // The blocker is a plain file, so treating it as a directory makes the lock file
        // impossible to create.
        String path = blocker + "/app.db";
        Exception e = assertThrows(IllegalStateException.class, () -> driver.open(path));
        assertTrue(e.getMessage().startsWith("Unable to open database '" + path + "'."));
        // The factory is never reached, so the lock file is made before any connection is opened.
        assertTrue(opened.isEmpty());
    }
}
