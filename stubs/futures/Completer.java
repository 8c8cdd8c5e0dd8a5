// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer: the writing side of its future.
package futures;

public final class Completer {
    public final CompleterFuture future = new CompleterFuture();

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable exception) {
        return future.completeExceptionally(exception);
    }

    public boolean setCancelled() {
        return future.cancel(true);
    }
}
