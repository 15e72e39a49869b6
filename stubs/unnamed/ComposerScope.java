// Stand-in for Compose's Composer under the name ComposerScope the code also uses.
package unnamed;

public interface ComposerScope extends Composer {
}
