// Stand-in for Compose's Material icons (Icons.Filled..., Icons.AutoMirrored.Filled...): each is the
// named ImageVector of that icon; the fields cache the icons the code builds from their paths.
package unnamed;

public final class Icons {
    // Icons.Filled.ContentCopy, DeleteSweep, KeyboardArrowUp, Refresh, Share and Stop: null until
    // the code has built them from their paths.
    public static ImageVector contentCopy;
    public static ImageVector deleteSweep;
    public static ImageVector keyboardArrowUp;
    public static ImageVector refresh;
    public static ImageVector share;
    public static ImageVector stop;

    private Icons() {
    }

    public static ImageVector add() {
        return ImageVector.named("Filled.Add");
    }

    public static ImageVector arrowBack() {
        return ImageVector.named("AutoMirrored.Filled.ArrowBack");
    }

    public static ImageVector arrowForward() {
        return ImageVector.named("AutoMirrored.Filled.ArrowForward");
    }

    public static ImageVector bookmarks() {
        return ImageVector.named("Filled.Bookmarks");
    }

    public static ImageVector close() {
        return ImageVector.named("Filled.Close");
    }

    public static ImageVector info() {
        return ImageVector.named("Filled.Info");
    }

    /** The private tab icon. */
    public static ImageVector lock() {
        return ImageVector.named("Filled.Lock");
    }

    /** The menu icon. */
    public static ImageVector moreVert() {
        return ImageVector.named("Filled.MoreVert");
    }

    /** The Tor icon (Icons.Filled.Public). */
    public static ImageVector publicIcon() {
        return ImageVector.named("Filled.Public");
    }
}
