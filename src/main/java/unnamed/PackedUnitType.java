/*
 * Two packed unit types match only when their bits are identical.
 */
package unnamed;

/** Compares packed unit types. */
public final class PackedUnitType {
    private PackedUnitType() {
    }

    public static boolean matches(long type, long other) {
        return type == other;
    }
}
