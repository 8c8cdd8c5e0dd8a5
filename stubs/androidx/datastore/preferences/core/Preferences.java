// Stand-in for androidx.datastore.preferences.core's Preferences, a snapshot: its entries as a read-only map.
package androidx.datastore.preferences.core;

import java.util.Collections;
import java.util.Map;

public final class Preferences {
  private final Map<String, Object> preferencesMap;

  public Preferences(Map<String, Object> entries) {
    preferencesMap = entries;
  }

  public Map<String, Object> asMap() {
    return Collections.unmodifiableMap(preferencesMap);
  }
}
