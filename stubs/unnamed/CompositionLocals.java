// Stand-in for Compose's Alignment.Start under the name CompositionLocals.v.
package unnamed;

public final class CompositionLocals {
    public static final Alignment v = Alignment.START;
}
