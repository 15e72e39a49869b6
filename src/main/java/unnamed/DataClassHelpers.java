/*
 * Holds one step of data-class hashing: add a boolean's hash, then multiply.
 */
package unnamed;

public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /** (acc + Boolean.hashCode(value)) * multiplier. */
    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
