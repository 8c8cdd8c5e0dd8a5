// Stand-in for Compose's MonotonicFrameClock.Key, as a top-level class.
package androidx.compose.runtime;

import kotlin.coroutines.CoroutineContext;

public final class MonotonicFrameClockKey {
  public static final CoroutineContext.Key<MonotonicFrameClock> KEY = new CoroutineContext.Key<MonotonicFrameClock>() {};
}
