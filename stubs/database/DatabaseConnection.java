// Stand-in for Room's connection type as its open delegate sees it; sqlite.Connection is the one connection.
package database;

public interface DatabaseConnection {
}
