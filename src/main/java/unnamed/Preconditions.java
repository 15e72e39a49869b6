package unnamed;

import android.view.View;

/** Argument checks and state factories. */
public final class Preconditions {
    private Preconditions() {
    }

    /** A mutable state holding value; policy decides which writes are changes. */
    public static ParcelableMutableState createState(Object value, MutationPolicy policy) {
        return new ParcelableMutableState(value, policy);
    }

    /** Returns index when 0 <= index < size, else throws IndexOutOfBoundsException. */
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ") and not negative");
        }
        return index;
    }

    /** The first match of matcher at or after from, or null (Kotlin's Regex.find). */
    public static RegexMatch findMatch(java.util.regex.Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatch(matcher, input) : null;
    }

    /** Throws IllegalArgumentException when expression is false. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Binary search in the first size entries of a sorted array: the index of key, or the
     * complement of where it would go.
     */
    public static int binarySearch(long[] keys, int size, long key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long value = keys[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    /** Throws IndexOutOfBoundsException unless 0 <= start <= end <= size. */
    public static void checkRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }

    // Compose stand-ins (see stubs/unnamed): HorizontalDivider and Icons.Filled.Settings.

    /** HorizontalDivider: a full-width line, thickness dp high (1 dp when 0). */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        View line = new View(composerImpl.context);
        line.setBackgroundColor(ColorData.isSpecified(color) ? ColorData.toArgb(color) : 0x1F000000);
        composerImpl.emit(line, androidx.compose.foundation.layout.SizeKt.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth, thickness > 0f ? thickness : 1f).then(modifier));
    }

    public static ImageVector settingsIcon() {
        return ImageVector.named("Filled.Settings");
    }
}
