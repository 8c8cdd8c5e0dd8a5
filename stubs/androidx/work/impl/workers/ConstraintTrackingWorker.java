// Stand-in for WorkManager's ConstraintTrackingWorker: runs its delegate work only while its constraints are met.
package androidx.work.impl.workers;

import kotlin.coroutines.Continuation;

public final class ConstraintTrackingWorker {
  public final z6.a_2<?> a;
  public boolean b;

  public ConstraintTrackingWorker(z6.a_2<?> delegate) {
    a = delegate;
  }

  /** The delegate's result, or null (to be retried) while the constraints are unmet. */
  public static Object f(ConstraintTrackingWorker worker, Continuation<Object> continuation) {
    return worker.b ? worker.a.invoke() : null;
  }
}
