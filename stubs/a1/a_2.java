// Stand-in for the preferences data store's file producer: the named file under the app's datastore dir.
package a1;

import android.content.Context;

import java.io.File;

public final class a_2 {
    private final Context context;
    private final String fileName;

    public a_2(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public File invoke() {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }
}
