// Stand-in for Compose's rememberBoxMeasurePolicy under the obfuscated name ck.d.
package unnamed;

public final class ck {
    public static v41 d(Alignment alignment, boolean propagateMinConstraints) {
        return new v41(Alignment.gravity(alignment));
    }
}
