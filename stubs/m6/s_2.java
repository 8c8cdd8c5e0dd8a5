// Stand-in for Kotlin's empty map.
package m6;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class s_2 {
  public static final Map<Object, Object> a = MapsKt.emptyMap();
}
