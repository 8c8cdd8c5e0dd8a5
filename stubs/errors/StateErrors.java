// Stand-in for the Kotlin runtime's state-error report: the caller goes on, the thread's uncaught-exception handler gets an IllegalStateException.
package errors;

public final class StateErrors {
  public static void report(String message) {
    Thread thread = Thread.currentThread();
    thread.getUncaughtExceptionHandler().uncaughtException(thread, new IllegalStateException(message));
  }
}
