package unnamed;

import java.util.UUID;

/** UUIDs with a fixed meaning. */
public final class WellKnownUuids {
    /** The nil UUID, all bits zero: no particular scheme. */
    public static final UUID NIL = new UUID(0L, 0L);

    private WellKnownUuids() {
    }
}
