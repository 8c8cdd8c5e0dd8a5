// Stand-in for a widget state reader: holds the preferences store it reads.
package androidx.glance.state;

import androidx.datastore.core.DataStore;

public final class WidgetStateReader {
  public final DataStore dataStore;

  public WidgetStateReader(DataStore dataStore) {
    this.dataStore = dataStore;
  }
}
