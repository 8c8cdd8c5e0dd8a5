// Stand-in for a one-value holder (a descriptive name); kind 17 is the open helper's database holder.
package androidx.sqlite.db.framework;

public final class DatabaseHolder {
    public DatabaseHolder(int kind) {
    }
}
