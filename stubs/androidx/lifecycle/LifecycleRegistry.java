// Stand-in for androidx's LifecycleRegistry: the state its handled events lead to.
package androidx.lifecycle;

public final class LifecycleRegistry {
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;

    /** Handles a lifecycle event. */
    public void handleLifecycleEvent(Lifecycle.Event event) {
        state = event.getTargetState();
    }
}
