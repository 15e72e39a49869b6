// Stand-in for Compose's Spacer under the name SpacerComposable.c.
package unnamed;

public final class SpacerComposable extends a13 {
}
