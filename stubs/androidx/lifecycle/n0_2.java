// Stand-in for lifecycle's SavedStateHandleSupport: the owner's saved-state handles, made once and kept in its store.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public final class n0_2 {
    @SuppressWarnings("unchecked")
    public static LinkedHashMap<String, Object> f(v0_2 owner) {
        return (LinkedHashMap<String, Object>) owner.a.computeIfAbsent(
                "androidx.lifecycle.internal.SavedStateHandlesVM", key -> new LinkedHashMap<String, Object>());
    }
}
