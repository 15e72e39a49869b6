// Stand-in for Compose's (Material's) navigation bar parameter type HeaderBottomPadding (carries nothing here).
package unnamed;

public final class HeaderBottomPadding {
}
