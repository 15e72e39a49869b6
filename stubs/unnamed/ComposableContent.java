// Stand-in for Compose's (Material's) navigation bar content composable (the type ComposableLambda's
// navigation-bar form calls); the app passes none.
package unnamed;

public interface ComposableContent {
    void render(boolean enabled, BottomBarColors colors, Modifier modifier, HeaderBottomPadding headerBottomPadding,
            HeaderTopPadding headerTopPadding, float windowInsets, float itemSpacing, Composer composer, int changed, int defaults);
}
