// Stand-in for Compose's rememberBoxMeasurePolicy (BoxKt).
package unnamed;

/**
 * Ignores propagateMinConstraints; only the gravity is kept.
 */
public final class BoxLayout {
    public static BoxMeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(Alignment.gravity(alignment));
    }
}
