package unnamed;

import java.util.LinkedHashMap;

/** Scroll offset per tab id, kept in memory. entries and byTab are other names for offsets. */
public final class TabScrollStore {
    public final LinkedHashMap<String, Integer> offsets = new LinkedHashMap<>();
    public final LinkedHashMap<String, Integer> entries = offsets;
    public final LinkedHashMap<String, Integer> byTab = offsets;

    /** The stored offset, 0 when there is none. */
    public final int offsetOf(String tabId) {
        Integer offset = offsets.get(tabId);
        return offset == null ? 0 : offset;
    }

    public final void put(int offset, String tabId) {
        offsets.put(tabId, offset);
    }
}
