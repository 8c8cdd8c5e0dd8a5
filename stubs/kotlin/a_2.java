// Stand-in for the Kotlin runtime's Result helpers: the failure a resumed coroutine carries.
package kotlin;

public final class a_2 {
  /** Throws the exception of a failed result; any other value passes. */
  public static void b(Object result) {
    ResultKt.throwOnFailure(result);
  }

  /** The failure value that {@link #b} throws. */
  public static Object c(Throwable exception) {
    return ResultKt.createFailure(exception);
  }
}
