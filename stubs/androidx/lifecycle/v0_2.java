// Stand-in for lifecycle's ViewModelStoreOwner: its view model store, by key.
package androidx.lifecycle;

import java.util.HashMap;

public final class v0_2 {
    public final HashMap<String, Object> a = new HashMap<>();
}
