// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper: the settings its lazily built helper reads.
package androidx.sqlite.db.framework;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FrameworkSQLiteOpenHelper {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Callback callback;
    /** Whether a named database goes under the no-backup dir. */
    public final boolean useNoBackupDirectory;
    /** Whether a database that fails to open may be deleted and made again. */
    public final boolean allowDataLossOnRecovery;
    /** Write-ahead logging. */
    public boolean writeAheadLoggingEnabled;

    public FrameworkSQLiteOpenHelper(Context context, String name, SupportSQLiteOpenHelper.Callback callback,
            boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
