// Stand-in for the Kotlin runtime's state-error report: the caller goes on, the thread's uncaught-exception handler gets an IllegalStateException.
package g7;

public final class d_2 {
  public static void i(String message) {
    Thread thread = Thread.currentThread();
    thread.getUncaughtExceptionHandler().uncaughtException(thread, new IllegalStateException(message));
  }
}
