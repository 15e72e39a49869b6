package unnamed;

/** Shared constants of the open-addressing maps (ObjectMap). */
public final class ScatterMaps {
    /**
     * Control bytes of a map with no slots: the sentinel 0xFF first, then empty (0x80) bytes.
     */
    public static final long[] EMPTY_GROUP = {0x80808080808080FFL, -1L};

    private ScatterMaps() {
    }
}
