// Stand-in for Compose's node factory type under the name ComposeFlags the code uses.
package unnamed;

public interface ComposeFlags extends Function0 {
}
