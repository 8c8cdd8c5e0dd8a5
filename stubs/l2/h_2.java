// Stand-in for the support library's framework open helper: the settings its lazily built helper reads.
package l2;

import android.content.Context;

public final class h_2 {
    public final Context a;
    public final String b;
    public final c_2 c;
    /** Whether a named database goes under the no-backup dir. */
    public final boolean d;
    /** Whether a database that fails to open may be deleted and made again. */
    public final boolean e;
    /** Write-ahead logging. */
    public boolean q;

    public h_2(Context a, String b, c_2 c, boolean d, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
