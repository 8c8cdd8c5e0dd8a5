// Stand-in for WorkManager's ConstraintTrackingWorker: runs its delegate work.
package androidx.work.impl.workers;

import kotlin.coroutines.Continuation;

public final class ConstraintTrackingWorker {
  public final kotlin.jvm.functions.Function0<?> delegate;

  public ConstraintTrackingWorker(kotlin.jvm.functions.Function0<?> delegate) {
    this.delegate = delegate;
  }

  /** The delegate's result. */
  public static Object runDelegate(ConstraintTrackingWorker worker, Continuation<Object> continuation) {
    return worker.delegate.invoke();
  }
}
