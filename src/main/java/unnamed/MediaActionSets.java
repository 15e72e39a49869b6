package unnamed;

import java.util.EnumSet;
import java.util.Set;

/** Reads the controls a page's media offers out of its MediaSession.Feature bits. */
public final class MediaActionSets {
    private MediaActionSets() {
    }

    /** The actions whose bit is set in bits; other bits (SKIP_AD, FOCUS) are left out. */
    public static Set<MediaAction> fromBits(long bits) {
        EnumSet<MediaAction> actions = EnumSet.noneOf(MediaAction.class);
        for (MediaAction action : MediaAction.values()) {
            if ((bits & action.bit) != 0) {
                actions.add(action);
            }
        }
        return actions;
    }
}
