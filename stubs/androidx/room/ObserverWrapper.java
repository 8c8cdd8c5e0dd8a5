// Stand-in for Room's ObserverWrapper, the invalidation tracker's observer entry: the table ids its observer watches, and the observer to tell.
package androidx.room;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ObserverWrapper {
  private final int[] tableIds;
  private final kotlin.jvm.functions.Function1<Set<Integer>, ?> observer;

  public ObserverWrapper(int[] tableIds, kotlin.jvm.functions.Function1<Set<Integer>, ?> observer) {
    this.tableIds = tableIds;
    this.observer = observer;
  }

  /** Tells the observer when one of its tables is in the invalidated set, with the matching tables. */
  public void notifyByTableIds(Set<Integer> invalidated) {
    Set<Integer> matching = new LinkedHashSet<>();
    for (int id : tableIds) {
      if (invalidated.contains(id)) matching.add(id);
    }
    if (!matching.isEmpty()) observer.invoke(matching);
  }
}
