// Stand-in for androidx.datastore.preferences.core's PreferenceDataStore: string preferences kept in the file its producer gives.
package androidx.datastore.preferences.core;

import androidx.datastore.core.FileStorage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public final class PreferenceDataStore {
    private final kotlin.jvm.functions.Function0<?> produceFile;
    private final Properties data = new Properties();
    private File file;

    public PreferenceDataStore(kotlin.jvm.functions.Function0<?> produceFile) {
        this.produceFile = produceFile;
    }

    /** The preferences; the first call claims the file for this store and reads it. */
    public synchronized Properties data() throws IOException {
        if (file == null) {
            File produced = (File) produceFile.invoke();
            String path = produced.getAbsolutePath();
            synchronized (FileStorage.activeFilesLock) {
                if (!FileStorage.activeFiles.add(path)) {
                    throw new IllegalStateException("There are multiple DataStores active for the same file: " + path);
                }
            }
            if (produced.exists()) {
                try (InputStream in = new FileInputStream(produced)) {
                    data.load(in);
                }
            }
            file = produced;
        }
        return data;
    }

    /** Sets one preference and writes the file. */
    public synchronized void edit(String key, String value) throws IOException {
        data().setProperty(key, value);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            data.store(out, null);
        }
    }
}
