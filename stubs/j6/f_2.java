// Stand-in for the shared preferences plugin: its context (b), null until attached.
package j6;

import android.content.Context;

public final class f_2 {
    public Context b;
}
