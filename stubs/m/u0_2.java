// Stand-in for Compose's Recomposer: runs in its own context and keeps the frame clock it last ran with.
package m;

import kotlin.coroutines.CoroutineContext;

public final class u0_2 {
  public final CoroutineContext a;
  public d0_2 b;

  public u0_2(CoroutineContext a) {
    this.a = a;
  }
}
