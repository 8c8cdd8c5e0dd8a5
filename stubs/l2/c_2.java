// Stand-in for the support open helper's callback: the schema version (a), create (b) and upgrade (c).
package l2;

import android.database.sqlite.SQLiteDatabase;

public abstract class c_2 {
    public final int a;

    protected c_2(int version) {
        a = version;
    }

    public abstract void b(SQLiteDatabase db);

    public abstract void c(SQLiteDatabase db, int oldVersion, int newVersion);
}
