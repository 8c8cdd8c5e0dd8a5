// Stand-in for DataStore's StorageConnection: the open connection to the backing file.
package datastore;

public final class StorageConnection {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
