// Stand-in for Kotlin's collection extensions: toList and toSet, handed on to kotlin-stdlib.
package m6;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class k_2 {
  public static <T> List<T> F0(Iterable<T> items) {
    return CollectionsKt.toList(items);
  }

  public static <T> Set<T> J0(Iterable<T> items) {
    return CollectionsKt.toSet(items);
  }
}
