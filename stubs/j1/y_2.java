// Stand-in for a widget list-items service: starts a session through its starter.
package j1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class y_2 {
  public final z6.a_2<?> a;

  public y_2(z6.a_2<?> starter) {
    a = starter;
  }

  public static Object a(y_2 service, Continuation<? super Unit> continuation) {
    service.a.invoke();
    return Unit.INSTANCE;
  }
}
