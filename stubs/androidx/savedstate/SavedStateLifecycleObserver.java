// Stand-in for the saved-state registry's lifecycle observer (kind 0): saving is allowed from start until stop.
package androidx.savedstate;

import androidx.lifecycle.q_2;

import java.util.function.IntConsumer;

public final class SavedStateLifecycleObserver implements IntConsumer {
    private final Object owner;

    public SavedStateLifecycleObserver(Object owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void accept(int state) {
        ((SavedStateRegistryOwner) owner).isAllowingSavingState = state >= q_2.STARTED;
    }
}
