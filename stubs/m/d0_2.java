// Stand-in for Compose's MonotonicFrameClock: the frame clock element of a coroutine context.
package m;

import kotlin.coroutines.AbstractCoroutineContextElement;

public final class d0_2 extends AbstractCoroutineContextElement {
  public d0_2() {
    super(c0_2.b);
  }
}
