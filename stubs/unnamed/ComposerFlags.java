// Stand-in for Compose's updateChangedFlags under the name ComposerFlags.
package unnamed;

public final class ComposerFlags {
    public static int updateChangedFlags(int flags) {
        return ComposeRuntime.updateChangedFlags(flags);
    }
}
