// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer: the writing side of the caller's future, and a cancellation future.
package futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;

public final class Completer {
    /** The caller's future: set, setException and setCancelled settle it; the caller waits on it or cancels it. */
    public final CompletableFuture<Object> result = new CompletableFuture<Object>() {
        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            boolean cancelled = super.cancel(mayInterruptIfRunning);
            if (cancelled) {
                future.complete(null);
            }
            return cancelled;
        }
    };

    /** Completes only when the caller cancels its future. */
    public final CompleterFuture future = new CompleterFuture();

    public boolean set(Object value) {
        return result.complete(value);
    }

    public boolean setException(Throwable exception) {
        return result.completeExceptionally(exception);
    }

    /** Cancels the caller's future without completing the cancellation future. */
    public boolean setCancelled() {
        return result.completeExceptionally(new CancellationException());
    }
}
