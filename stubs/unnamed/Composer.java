// Stand-in for Compose's Composer: the type composable bodies receive; ComposerImpl does the work.
package unnamed;

public interface Composer {
}
