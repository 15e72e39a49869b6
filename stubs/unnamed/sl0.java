// Stand-in for Compose's Alignment companion values under the obfuscated name sl0 (m TopStart,
// t CenterVertically).
package unnamed;

public final class sl0 {
    public static final Alignment m = Alignment.TOP_START;
    public static final xi t = (xi) Alignment.CENTER_VERTICALLY;
}
