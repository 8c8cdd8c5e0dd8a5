// Stand-in for androidx's LifecycleRegistry: the state its handled events lead to.
package androidx.lifecycle;

public final class u_2 {
    public String state = "INITIALIZED";

    /** Handles a lifecycle event. */
    public void e(l_2 event) {
        state = event.targetState;
    }
}
