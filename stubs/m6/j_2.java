// Stand-in for Kotlin's array extensions: toSet, handed on to kotlin-stdlib.
package m6;

import java.util.Set;
import kotlin.collections.ArraysKt;

public final class j_2 {
  public static <T> Set<T> Y(T[] array) {
    return ArraysKt.toSet(array);
  }
}
