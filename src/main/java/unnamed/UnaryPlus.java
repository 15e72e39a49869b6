package unnamed;

/** Text check under the name UnaryPlus: isBlank is StringUtils.isBlank. */
public final class UnaryPlus {
    private UnaryPlus() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringUtils.isBlank(text);
    }
}
