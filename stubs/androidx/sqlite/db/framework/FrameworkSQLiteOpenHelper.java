// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper: the settings its lazily built helper reads.
package androidx.sqlite.db.framework;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FrameworkSQLiteOpenHelper {
    public final Context a;
    public final String b;
    public final SupportSQLiteOpenHelper.Callback c;
    /** Whether a named database goes under the no-backup dir. */
    public final boolean d;
    /** Whether a database that fails to open may be deleted and made again. */
    public final boolean e;
    /** Write-ahead logging. */
    public boolean q;

    public FrameworkSQLiteOpenHelper(Context a, String b, SupportSQLiteOpenHelper.Callback c, boolean d, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
