package unnamed;

import java.util.List;

/**
 * Where the Tor engine start is in its launch variants: the list, the index of the one to run,
 * whether that start came from the recorded winner, and whether the corpse of a dead engine was
 * already cleared once.
 */
public final class ProfileAttempts {
    public final List variants;
    public final int index;
    public final boolean fromWinner;
    public final boolean corpseCleared;

    public ProfileAttempts(List variants, int index, boolean fromWinner, boolean corpseCleared) {
        this.variants = variants;
        this.index = index;
        this.fromWinner = fromWinner;
        this.corpseCleared = corpseCleared;
    }

    public final LaunchVariant current() {
        return (LaunchVariant) variants.get(index);
    }

    /**
     * A copy at index. Bit 3 of mask keeps corpseCleared; without it the copy is a corpse clear
     * (corpseCleared true). Variants and fromWinner are kept.
     */
    public static ProfileAttempts copy(ProfileAttempts attempts, int index, int mask) {
        return new ProfileAttempts(attempts.variants, index, attempts.fromWinner, (mask & 8) != 0 ? attempts.corpseCleared : true);
    }
}
