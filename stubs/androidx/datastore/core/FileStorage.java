// Stand-in for androidx.datastore.core's FileStorage: the absolute paths that open data stores hold (activeFiles), and their lock.
package androidx.datastore.core;

import java.util.HashSet;
import java.util.Set;

public final class FileStorage {
    public static final Set<String> activeFiles = new HashSet<>();
    public static final Object activeFilesLock = new Object();
}
