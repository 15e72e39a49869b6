/*
 * Reads and writes one value by way of a Cursor.
 */
package unnamed;

public interface ValueAccessor {
    void setValue(Cursor cursor, Object value);

    Object getValue(Cursor cursor);
}
