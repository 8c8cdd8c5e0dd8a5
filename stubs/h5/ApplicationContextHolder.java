// Stand-in for a context-bound helper: keeps the application context of the context it is built from.
package h5;

import android.content.Context;

public final class ApplicationContextHolder {
  public final Context context;

  public ApplicationContextHolder(Context context) {
    this.context = context.getApplicationContext();
  }
}
