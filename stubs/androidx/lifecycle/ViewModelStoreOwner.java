// Stand-in for lifecycle's ViewModelStoreOwner: its view model store, by key.
package androidx.lifecycle;

import java.util.HashMap;

public final class ViewModelStoreOwner {
    public final HashMap<String, Object> viewModelStore = new HashMap<>();
}
