/*
 * Returns value as the result for current, but hands back current itself when both arrays hold
 * equal contents. The key is ignored.
 */
package unnamed;

import java.util.Arrays;
import java.util.function.BiFunction;

public final class ByteArrayMerger implements BiFunction {
    public final byte[] value;

    public ByteArrayMerger(byte[] value) {
        this.value = value;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object key, Object current) {
        byte[] currentBytes = (byte[]) current;
        if (Arrays.equals(currentBytes, this.value)) {
            return currentBytes;
        }
        return this.value;
    }
}
