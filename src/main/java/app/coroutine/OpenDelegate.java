package app.coroutine;

import database.DatabaseConnection;

/**
 * A database's schema callbacks together with its version and identity hashes. ConnectionManager
 * calls them while it sets up the first connection; the driver calls onOpen on each later one.
 */
public abstract class OpenDelegate {
    public final int version;
    public final String identityHash;
    // The hash older builds stored; a database carrying it is accepted as well.
    public final String legacyIdentityHash;

    protected OpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createAllTables(DatabaseConnection connection);

    public abstract void dropAllTables(DatabaseConnection connection);

    public abstract void onCreate(DatabaseConnection connection);

    public abstract void onOpen(DatabaseConnection connection);

    public abstract void onPostMigrate(DatabaseConnection connection);

    public abstract void onPreMigrate(DatabaseConnection connection);

    public abstract ValidationResult onValidateSchema(DatabaseConnection connection);
}
