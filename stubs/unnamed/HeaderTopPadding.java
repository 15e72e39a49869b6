// Stand-in for Compose's (Material's) navigation bar parameter type HeaderTopPadding (carries nothing here).
package unnamed;

public final class HeaderTopPadding {
}
