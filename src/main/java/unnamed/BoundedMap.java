package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map that keeps at most maxSize entries, dropping the eldest (by insertion or access order). */
public final class BoundedMap extends LinkedHashMap<Object, Object> {
    public final int maxSize;
    public final int kind;

    public BoundedMap(int maxSize, float loadFactor, boolean accessOrder, int kind) {
        super(maxSize, loadFactor, accessOrder);
        this.maxSize = maxSize;
        this.kind = kind;
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > this.maxSize;
    }
}
