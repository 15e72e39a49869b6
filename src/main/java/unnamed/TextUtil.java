package unnamed;

/** Text check under the name TextUtil: isBlank is StringUtils.isBlank. */
public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringUtils.isBlank(text);
    }
}
