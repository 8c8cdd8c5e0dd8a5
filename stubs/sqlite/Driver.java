// Stand-in for androidx.sqlite's SQLiteDriver: opens a connection to a database path (Connection::new opens a real one).
package sqlite;

public interface Driver {
    Connection open(String path);
}
