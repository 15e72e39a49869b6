// Stand-in for Compose's (Material's) navigation bar parameter type BottomBarColors (carries nothing here).
package unnamed;

public final class BottomBarColors {
}
