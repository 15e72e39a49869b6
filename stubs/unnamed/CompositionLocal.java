// Stand-in for Compose's CompositionLocal: a key with a default; ComposerImpl.consume gives the
// value provided around the caller, else the default.
package unnamed;

public class CompositionLocal {
    public final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
