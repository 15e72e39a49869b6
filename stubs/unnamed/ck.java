// Stand-in for Compose's rememberBoxMeasurePolicy under the obfuscated name ck.d.
package unnamed;

public final class ck {
    public static BoxMeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(Alignment.gravity(alignment));
    }
}
