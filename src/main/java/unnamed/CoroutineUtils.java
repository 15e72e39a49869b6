package unnamed;

/** Shared helpers and markers. */
public final class CoroutineUtils {
    /** Marks a removed slot in the sparse maps (LongKeyMap). */
    public static final Object REMOVED = new Object();

    private CoroutineUtils() {
    }

    /** Icons.Filled.History (Compose stand-in). */
    public static ImageVector historyIcon() {
        return ImageVector.named("Filled.History");
    }

    /** The Shields sheet's total line: "count blocked in total". */
    public static void shieldsItem(int count, int changed, Composer composer, Modifier modifier) {
        Text.text(StringResourceIds.getString(StringResourceIds.shields_blocked_total, new Object[] {count}, composer), modifier, 0L, 0L,
                0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
