// Stand-in for androidx.savedstate's SavedStateRegistryOwner: a lifecycle owner whose state may be saved only while started.
package androidx.savedstate;

import androidx.lifecycle.q_2;
import androidx.lifecycle.s_2;

public final class SavedStateRegistryOwner implements s_2 {
    public final q_2 lifecycleRegistry = new q_2();
    public boolean isAllowingSavingState;

    @Override
    public q_2 k() {
        return lifecycleRegistry;
    }
}
