// Stand-in for Compose's MonotonicFrameClock key.
package m;

import kotlin.coroutines.CoroutineContext;

public final class c0_2 {
  public static final CoroutineContext.Key<d0_2> b = new CoroutineContext.Key<d0_2>() {};
}
