// Stand-in for Compose's CompositionLocal under its obfuscated name cb0.
package unnamed;

public final class cb0 extends CompositionLocal {
    public cb0(Object defaultValue) {
        super(defaultValue);
    }
}
