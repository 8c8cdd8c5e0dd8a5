// Stand-in for WorkManager's ConstraintTrackingWorker: runs its delegate work.
package androidx.work.impl.workers;

import kotlin.coroutines.Continuation;

public final class ConstraintTrackingWorker {
  public final kotlin.jvm.functions.Function0<?> a;

  public ConstraintTrackingWorker(kotlin.jvm.functions.Function0<?> delegate) {
    a = delegate;
  }

  /** The delegate's result. */
  public static Object f(ConstraintTrackingWorker worker, Continuation<Object> continuation) {
    return worker.a.invoke();
  }
}
