// Stand-in for Compose's PathBuilder under its obfuscated name id.
package unnamed;

public final class id extends PathBuilder {
    public id(byte flags) {
        super(flags);
    }
}
