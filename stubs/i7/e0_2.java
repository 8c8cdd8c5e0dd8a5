// Stand-in for kotlinx.coroutines' builders: withContext, handed on to kotlinx.
package i7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class e0_2 {
  /** Runs {@code block} (receiver scope, continuation) in {@code context}. */
  public static Object D(CoroutineContext context, Function2<Object, Object, Object> block,
      Continuation<Object> continuation) {
    return BuildersKt.withContext(context, block, continuation);
  }
}
