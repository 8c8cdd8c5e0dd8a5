// Stand-in for a frame ticker: each tick records the frame time and returns the number of ticks so far.
package m;

public final class s0_2 {
  public long a;
  public int b;

  public Object invoke(long frameTimeNanos) {
    a = frameTimeNanos;
    return ++b;
  }
}
