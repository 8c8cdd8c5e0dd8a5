// Stand-in for Room's RoomDatabase: compatibility mode, open state and per-table version counters.
package androidx.room;

public final class RoomDatabase {
  public boolean compatibilityMode;
  public boolean open;
  public final int[] tableVersions;

  public RoomDatabase(int tables) {
    tableVersions = new int[tables];
  }

  /** Whether the database runs in compatibility mode. */
  public boolean inCompatibilityMode() {
    return compatibilityMode;
  }

  /** Whether the database is open. */
  public boolean isOpen() {
    return open;
  }
}
