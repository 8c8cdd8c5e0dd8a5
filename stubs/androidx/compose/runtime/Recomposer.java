// Stand-in for Compose's Recomposer: runs in its own context and keeps the frame clock it last ran with.
package androidx.compose.runtime;

import kotlin.coroutines.CoroutineContext;

public final class Recomposer {
  public final CoroutineContext broadcastFrameClock;
  public MonotonicFrameClock parentFrameClock;

  public Recomposer(CoroutineContext broadcastFrameClock) {
    this.broadcastFrameClock = broadcastFrameClock;
  }
}
