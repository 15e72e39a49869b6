package unnamed;

/** The app's theme composable: runs content with the theme's defaults (typography, colours). */
public final class AppTheme {
    private AppTheme() {
    }

    public static void wrap(Object content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1401486131);
        ComposeRuntime.call(content, null, composer, changed & 0xe);
        composerImpl.endReplaceableGroup(false);
    }
}
