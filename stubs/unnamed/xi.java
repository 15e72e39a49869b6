// Stand-in for Compose's Alignment.Vertical under its obfuscated name xi.
package unnamed;

public final class xi extends VerticalAlignment {
    public xi(int gravity) {
        super(gravity);
    }
}
