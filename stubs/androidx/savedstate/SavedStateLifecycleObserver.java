// Stand-in for the saved-state registry's lifecycle observer (kind 0): saving is allowed from start until stop.
package androidx.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class SavedStateLifecycleObserver implements LifecycleEventObserver {
    private final Object owner;

    public SavedStateLifecycleObserver(Object owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ((SavedStateRegistryOwner) owner).isAllowingSavingState = event.getTargetState().isAtLeast(Lifecycle.State.STARTED);
    }
}
