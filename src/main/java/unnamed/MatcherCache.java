/*
 * A LinkedHashMap from Pattern to a reusable Matcher. It evicts its eldest entry once its size
 * exceeds 4 in mode 0, or 32 in any other mode.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MatcherCache extends LinkedHashMap {
    public static final int DEFAULT_FLAGS = 0;
    public final byte mode;

    public MatcherCache(int initialCapacity, float loadFactor, boolean accessOrder, byte mode) {
        super(initialCapacity, loadFactor, accessOrder);
        this.mode = mode;
    }

    /**
     * The cached matcher is reset onto the new input, so a matcher returned by an earlier call for
     * the same pattern is rebound and shared.
     */
    public final Matcher matcherFor(Pattern pattern, String input) {
        Matcher matcher = (Matcher) get(pattern);
        if (matcher == null) {
            Matcher created = pattern.matcher(input);
            put(pattern, created);
            return created;
        }
        matcher.reset(input);
        return matcher;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        switch (this.mode) {
            case 0:
                return size() > 4;
            default:
                return size() > 32;
        }
    }
}
