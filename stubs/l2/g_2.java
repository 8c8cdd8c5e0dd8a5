// Stand-in for the framework open helper's SQLiteOpenHelper: runs the callback, keeps the open database in its holder.
package l2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

public final class g_2 extends SQLiteOpenHelper {
    private final Context context;
    private final u3.g_2 database;
    private final c_2 callback;
    private final boolean allowDataLossOnRecovery;

    public g_2(Context context, String name, u3.g_2 database, c_2 callback, boolean allowDataLossOnRecovery) {
        super(context, name, null, callback.a);
        this.context = context;
        this.database = database;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.b(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.c(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        database.a = db;
    }

    /** A file that cannot be opened is deleted and made again when data loss is allowed. */
    @Override
    public SQLiteDatabase getWritableDatabase() {
        try {
            return super.getWritableDatabase();
        } catch (SQLiteException e) {
            if (!allowDataLossOnRecovery || getDatabaseName() == null) throw e;
            context.deleteDatabase(getDatabaseName());
            return super.getWritableDatabase();
        }
    }
}
