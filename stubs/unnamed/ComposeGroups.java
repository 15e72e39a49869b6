// Stand-in for Compose's composite-key-hash apply under the name ComposeGroups.o.
package unnamed;

public final class ComposeGroups extends jb {
}
