// Stand-in for a widget list-items service: starts a session through its starter.
package androidx.glance.appwidget;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ListItemsService {
  public final kotlin.jvm.functions.Function0<?> starter;

  public ListItemsService(kotlin.jvm.functions.Function0<?> starter) {
    this.starter = starter;
  }

  public static Object startSession(ListItemsService service, Continuation<? super Unit> continuation) {
    service.starter.invoke();
    return Unit.INSTANCE;
  }
}
