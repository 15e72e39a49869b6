package unnamed;

import java.util.LinkedHashMap;

/** Scroll offset per tab id, kept in memory. */
public final class TabScrollStore {
    public final LinkedHashMap<String, Integer> offsets = new LinkedHashMap<>();

    /** The stored offset, 0 when there is none. */
    public final int offsetOf(String tabId) {
        Integer offset = offsets.get(tabId);
        return offset == null ? 0 : offset;
    }

    public final void put(int offset, String tabId) {
        offsets.put(tabId, offset);
    }
}
