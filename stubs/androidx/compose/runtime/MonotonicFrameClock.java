// Stand-in for Compose's MonotonicFrameClock: the frame clock element of a coroutine context.
package androidx.compose.runtime;

import kotlin.coroutines.AbstractCoroutineContextElement;

public final class MonotonicFrameClock extends AbstractCoroutineContextElement {
  public MonotonicFrameClock() {
    super(MonotonicFrameClockKey.KEY);
  }
}
