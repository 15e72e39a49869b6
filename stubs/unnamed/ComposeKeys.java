// Stand-in for Compose's ComposeUiNode.Companion fields under the names ComposeKeys.b to f.
package unnamed;

public final class ComposeKeys {
    public static final ComposeFlags b = ComposeUiNodeCompanion.Constructor;
    public static final ComposeKeyHash c = ComposeUiNodeCompanion.SetModifier;
    public static final ComposeKeyHash d = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
    public static final ComposeKeyHash e = ComposeUiNodeCompanion.SetMeasurePolicy;
    public static final ComposeKeyHash f = ComposeUiNodeCompanion.SetCompositeKeyHash;
}
