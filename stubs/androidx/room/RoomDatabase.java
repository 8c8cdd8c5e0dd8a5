// Stand-in for Room's RoomDatabase: compatibility mode, open state and per-table version counters.
package androidx.room;

public final class RoomDatabase {
  public boolean a;
  public boolean b;
  public final int[] c;

  public RoomDatabase(int tables) {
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
