// Stand-in for androidx's LifecycleRegistry: a Lifecycle in the state its handled events lead to, telling its observers.
package androidx.lifecycle;

import java.util.ArrayList;

public final class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    public State state = State.INITIALIZED;
    private final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** Adds an observer and tells it the event that leads to the current state, if any. */
    @Override
    public void addObserver(LifecycleObserver observer) {
        LifecycleEventObserver eventObserver = (LifecycleEventObserver) observer;
        observers.add(eventObserver);
        Event event = Event.upTo(state);
        if (event != null) eventObserver.onStateChanged(owner, event);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /** Handles a lifecycle event: moves to the state it leads to and tells every observer. */
    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) observer.onStateChanged(owner, event);
    }
}
