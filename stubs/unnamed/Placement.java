// Stand-in for Compose's placement value Defaults names (only its default is used).
package unnamed;

public enum Placement {
    DEFAULT
}
