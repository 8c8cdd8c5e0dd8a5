// Stand-in for FrameworkSQLiteOpenHelper's OpenHelper, its SQLiteOpenHelper: runs the callback's create and upgrade.
package androidx.sqlite.db.framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class OpenHelper extends SQLiteOpenHelper {
    private final SupportSQLiteOpenHelper.Callback callback;

    /**
     * Ignores database and allowDataLossOnRecovery; when that flag is set, the library's helper
     * may delete and remake a database that fails to open.
     */
    public OpenHelper(Context context, String name, DatabaseHolder database, SupportSQLiteOpenHelper.Callback callback, boolean allowDataLossOnRecovery) {
        super(context, name, null, callback.version);
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }
}
