// Stand-in for kotlinx.coroutines' builders: delay and withContext, handed on to kotlinx.
package i7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;

public final class e0_2 {
  public static Object i(long millis, Continuation<? super Unit> continuation) {
    return DelayKt.delay(millis, continuation);
  }

  /** Runs {@code block} (receiver scope, continuation) in {@code context}. */
  public static Object D(CoroutineContext context, Function2<Object, Object, Object> block,
      Continuation<Object> continuation) {
    return BuildersKt.withContext(context, block, continuation);
  }
}
