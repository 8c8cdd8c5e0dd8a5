// Stand-in for a context-bound helper: keeps the application context of the context it is built from.
package h5;

import android.content.Context;

public final class c_2 {
  public final Context a;

  public c_2(Context context) {
    a = context.getApplicationContext();
  }
}
