// Stand-in for the preferences data store's file producer (a lambda in androidx.datastore.preferences): the named file under the app's datastore dir.
package androidx.datastore.preferences;

import android.content.Context;

import java.io.File;

public final class DataStoreFileProducer {
    private final Context context;
    private final String fileName;

    public DataStoreFileProducer(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public File invoke() {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }
}
