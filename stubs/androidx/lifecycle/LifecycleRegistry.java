// Stand-in for androidx's LifecycleRegistry: the state its handled events lead to.
package androidx.lifecycle;

public final class LifecycleRegistry {
    public String state = "INITIALIZED";

    /** Handles a lifecycle event. */
    public void handleLifecycleEvent(l_2 event) {
        state = event.targetState;
    }
}
