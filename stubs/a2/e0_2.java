// Stand-in for a Room database: compatibility mode, open state and per-table version counters.
package a2;

public final class e0_2 {
  public boolean a;
  public boolean b;
  public final int[] c;

  public e0_2(int tables) {
    c = new int[tables];
  }

  /** Whether the database runs in compatibility mode. */
  public boolean j() {
    return a;
  }

  /** Whether the database is open. */
  public boolean m() {
    return b;
  }
}
