// Stand-in for Compose's updateChangedFlags under the name ChangeFlags.update.
package unnamed;

public final class ChangeFlags extends ChangedFlags {
}
