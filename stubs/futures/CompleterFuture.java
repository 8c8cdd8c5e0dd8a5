// Stand-in for concurrent-futures' listenable future: a CompletableFuture that runs listeners once it is done or cancelled.
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class CompleterFuture extends CompletableFuture<Object> {
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, failure) -> executor.execute(listener));
    }
}
