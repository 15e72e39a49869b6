package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds one Matcher per Pattern. Mode 0 keeps at most 4 entries and other modes keep 32; the
 * eldest entry is dropped past that size.
 */
public final class MatcherCache extends LinkedHashMap {
    public static final int DEFAULT_FLAGS = 0;
    public final byte mode;

    public MatcherCache(int i, float f, boolean z, byte b) {
        super(i, f, z);
        this.mode = b;
    }

    public final Matcher matcherFor(Pattern pattern, String str) {
        Matcher matcher = (Matcher) get(pattern);
        if (matcher == null) {
            Matcher matcher2 = pattern.matcher(str);
            put(pattern, matcher2);
            return matcher2;
        }
        // A cached matcher is reset to the new input, so an earlier returned matcher for this
        // pattern is reused and loses its previous state.
        matcher.reset(str);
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
