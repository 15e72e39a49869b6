// Stand-in for Compose's updateChangedFlags under the name ChangedFlags.update.
package unnamed;

public class ChangedFlags {
    public static int update(int flags) {
        return ComposeRuntime.updateChangedFlags(flags);
    }
}
