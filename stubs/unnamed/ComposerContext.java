// Stand-in for Compose's Composer under the name ComposerContext the code also uses.
package unnamed;

public interface ComposerContext extends Composer {
}
