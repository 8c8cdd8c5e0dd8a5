// Stand-in for a frame ticker: each tick records the frame time and returns the number of ticks so far.
package androidx.compose.runtime;

public final class FrameTicker {
  public long frameTimeNanos;
  public int frameCount;

  public Object invoke(long frameTimeNanos) {
    this.frameTimeNanos = frameTimeNanos;
    return ++frameCount;
  }
}
