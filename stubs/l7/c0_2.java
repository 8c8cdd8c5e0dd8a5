// Stand-in for kotlinx.coroutines' flow terminal operators: the first value of a flow, or null when it has none.
package l7;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;

public final class c0_2 {
  public static Object k(l_2 flow, Continuation<Object> continuation) {
    return FlowKt.firstOrNull(flow.a, continuation);
  }
}
