// Stand-in for WorkManager's ConstraintTrackingWorker: runs its delegate work.
package androidx.work.impl.workers;

import kotlin.coroutines.Continuation;

public final class ConstraintTrackingWorker {
  public final z6.a_2<?> a;

  public ConstraintTrackingWorker(z6.a_2<?> delegate) {
    a = delegate;
  }

  /** The delegate's result. */
  public static Object f(ConstraintTrackingWorker worker, Continuation<Object> continuation) {
    return worker.a.invoke();
  }
}
