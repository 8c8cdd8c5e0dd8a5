// Stand-in for lifecycle's SavedStateHandleSupport: the owner's saved-state handles, made once and kept in its store.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public final class SavedStateHandleSupport {
    @SuppressWarnings("unchecked")
    public static LinkedHashMap<String, Object> getSavedStateHandlesVM(ViewModelStoreOwner owner) {
        return (LinkedHashMap<String, Object>) owner.viewModelStore.computeIfAbsent(
                "androidx.lifecycle.internal.SavedStateHandlesVM", key -> new LinkedHashMap<String, Object>());
    }
}
