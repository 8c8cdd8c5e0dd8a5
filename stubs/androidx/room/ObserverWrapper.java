// Stand-in for Room's ObserverWrapper, the invalidation tracker's observer entry: the table ids its observer watches, and the observer to tell.
package androidx.room;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ObserverWrapper {
  private final int[] a;
  private final kotlin.jvm.functions.Function1<Set<Integer>, ?> b;

  public ObserverWrapper(int[] tableIds, kotlin.jvm.functions.Function1<Set<Integer>, ?> observer) {
    a = tableIds;
    b = observer;
  }

  /** Tells the observer when one of its tables is in the invalidated set, with the matching tables. */
  public void a(Set<Integer> invalidated) {
    Set<Integer> matching = new LinkedHashSet<>();
    for (int id : a) {
      if (invalidated.contains(id)) matching.add(id);
    }
    if (!matching.isEmpty()) b.invoke(matching);
  }
}
