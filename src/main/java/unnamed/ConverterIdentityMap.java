/*
 * Identity-keyed map in which each put stores a new ImmutableConverterEntry copied from the given
 * entry's three parts, never the passed object itself; values must be ConverterEntry or the cast
 * fails.
 */
package unnamed;

import java.util.IdentityHashMap;

public final class ConverterIdentityMap extends IdentityHashMap {
    private static final long serialVersionUID = -5576159264232131854L;
    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public final Object put(Object key, Object value) {
        ConverterEntry entry = (ConverterEntry) value;
        return (ConverterEntry) super.put(key, new ImmutableConverterEntry(entry.first, entry.second, entry.third));
    }
}
