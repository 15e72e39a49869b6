/*
 * Folds an int into a running hash accumulator; overflow wraps silently.
 */
package unnamed;

public final class HashHelpers {
    private HashHelpers() {
    }

    /** (acc + value) * multiplier. */
    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }
}
