// Stand-in for a widget list-items service: starts a session through its starter.
package j1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class y_2 {
  public final kotlin.jvm.functions.Function0<?> a;

  public y_2(kotlin.jvm.functions.Function0<?> starter) {
    a = starter;
  }

  public static Object a(y_2 service, Continuation<? super Unit> continuation) {
    service.a.invoke();
    return Unit.INSTANCE;
  }
}
