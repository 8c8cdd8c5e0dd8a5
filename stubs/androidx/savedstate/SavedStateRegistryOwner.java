// Stand-in for androidx.savedstate's SavedStateRegistryOwner: a lifecycle owner whose state may be saved only while started.
package androidx.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class SavedStateRegistryOwner implements LifecycleOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public boolean isAllowingSavingState;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
