// Stand-in for the saved-state registry's lifecycle observer (kind 0): saving is allowed from start until stop.
package h2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class b_2 implements LifecycleEventObserver {
    private final Object owner;

    public b_2(Object owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ((e_2) owner).b = event.getTargetState().isAtLeast(Lifecycle.State.STARTED);
    }
}
