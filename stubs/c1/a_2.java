// Stand-in for a DataStore Preferences snapshot: its entries as a read-only map.
package c1;

import java.util.Collections;
import java.util.Map;

public final class a_2 {
  private final Map<String, Object> b;

  public a_2(Map<String, Object> entries) {
    b = entries;
  }

  public Map<String, Object> a() {
    return Collections.unmodifiableMap(b);
  }
}
