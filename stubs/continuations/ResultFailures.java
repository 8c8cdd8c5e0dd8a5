// Stand-in for the Kotlin runtime's Result helpers, which Kotlin code cannot call: the failure a resumed coroutine carries.
package continuations;

import kotlin.ResultKt;

public final class ResultFailures {
  /** Throws the exception of a failed result; any other value passes. */
  public static void throwOnFailure(Object result) {
    ResultKt.throwOnFailure(result);
  }

  /** The failure value that {@link #throwOnFailure} throws. */
  public static Object createFailure(Throwable exception) {
    return ResultKt.createFailure(exception);
  }
}
