/*
 * Passes the first 25 bytes of key to the base class, zero-padded when the key is shorter, while
 * getData returns the original full array itself.
 */
package unnamed;

import java.util.Arrays;

public final class PrefixBytes extends ByteArrayBase {
    public final byte[] data;

    public PrefixBytes(byte[] key) {
        super(Arrays.copyOfRange(key, 0, 25));
        this.data = key;
    }

    @Override
    public final byte[] getData() {
        return this.data;
    }
}
