// Stand-in for Compose's Updater.set under the name ComposeUpdater.b.
package unnamed;

public final class ComposeUpdater extends yn2 {
}
