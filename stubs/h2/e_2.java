// Stand-in for a saved-state registry owner: a lifecycle owner whose state may be saved (b) only while started.
package h2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class e_2 implements LifecycleOwner {
    public final LifecycleRegistry a = new LifecycleRegistry(this);
    public boolean b;

    @Override
    public Lifecycle getLifecycle() {
        return a;
    }
}
