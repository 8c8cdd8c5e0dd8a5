// Stand-in for a size-bounded LRU cache: drops the least recently used entry past maxSize.
package support;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SizedCache extends LinkedHashMap<Object, Object> {
    public final int maxSize;

    /** flags is unused. */
    public SizedCache(int maxSize, byte flags) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
