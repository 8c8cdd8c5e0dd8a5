/*
 * Supplies an OpenDelegate that carries only a version and two identity hashes: every callback
 * checks its connection for null and then throws IllegalStateException, so reaching any of them is
 * an error.
 */
package app.coroutine;

import database.DatabaseConnection;

public final class NoOpCallback extends OpenDelegate {

    @Override
    public final void createAllTables(DatabaseConnection connection) {
        // getClass() turns a null connection into NullPointerException before the
        // IllegalStateException is thrown.
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void dropAllTables(DatabaseConnection connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onCreate(DatabaseConnection connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onOpen(DatabaseConnection connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onPostMigrate(DatabaseConnection connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onPreMigrate(DatabaseConnection connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final ValidationResult onValidateSchema(DatabaseConnection connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * The constructor is the only member that does real work, passing the version and both hashes
     * to OpenDelegate.
     */
    public NoOpCallback(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }
}
