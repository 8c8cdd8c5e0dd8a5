// Stand-in for lifecycle's Lifecycle: its state (Lifecycle.State ordinal, 0 destroyed to 4 resumed) and observers.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.function.IntConsumer;

public final class q_2 {
    public static final int INITIALIZED = 1, CREATED = 2, STARTED = 3;

    private int state = INITIALIZED;
    private final ArrayList<IntConsumer> observers = new ArrayList<>();

    /** Adds an observer and tells it the current state. */
    public void a(IntConsumer observer) {
        observers.add(observer);
        observer.accept(state);
    }

    /** Moves to a state and tells every observer. */
    public void b(int state) {
        this.state = state;
        for (IntConsumer observer : new ArrayList<>(observers)) observer.accept(state);
    }
}
