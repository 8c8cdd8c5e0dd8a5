// Stand-in for a preferences DataStore: string preferences kept in the file its producer gives.
package y0;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public final class g_2 {
    private final kotlin.jvm.functions.Function0<?> produceFile;
    private final Properties data = new Properties();
    private File file;

    public g_2(kotlin.jvm.functions.Function0<?> produceFile) {
        this.produceFile = produceFile;
    }

    /** The preferences; the first call claims the file for this store and reads it. */
    public synchronized Properties a() throws IOException {
        if (file == null) {
            File produced = (File) produceFile.invoke();
            String path = produced.getAbsolutePath();
            synchronized (d0_2.d) {
                if (!d0_2.c.add(path)) {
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
    public synchronized void b(String key, String value) throws IOException {
        a().setProperty(key, value);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            data.store(out, null);
        }
    }
}
