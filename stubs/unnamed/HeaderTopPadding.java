// Stand-in for Material's navigation bar parameter type HeaderTopPadding (carries nothing here).
package unnamed;

public final class HeaderTopPadding {
}
