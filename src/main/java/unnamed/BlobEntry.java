/*
 * Holds a named entry with a short type code, read-only child entries and a byte payload.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BlobEntry {
    public final String name;
    public final short type;
    public final List entries;
    public final byte[] data;

    public BlobEntry(int i, String name, int type, ArrayList list, byte[] data) {
        this.name = name;
        this.type = (short) type;
        // A null list becomes the shared empty list; any other list is wrapped as an unmodifiable
        // view.
        this.entries = list == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(list);
        this.data = data;
    }

    /**
     * Type 2 gives 2048, type 3 gives 512, and any other type gives 0.
     */
    public final int getFlags() {
        int i = this.type;
        if (i != 2) {
            if (i == 3) {
                return 512;
            }
            return 0;
        } else {
            return 2048;
        }
    }
}
