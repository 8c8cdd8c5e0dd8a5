// Stand-in for the framework open helper's SQLiteOpenHelper: runs the callback's create and upgrade.
package l2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class g_2 extends SQLiteOpenHelper {
    private final c_2 callback;

    public g_2(Context context, String name, u3.g_2 database, c_2 callback, boolean allowDataLossOnRecovery) {
        super(context, name, null, callback.a);
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.b(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.c(db, oldVersion, newVersion);
    }
}
