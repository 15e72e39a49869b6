// Stand-in for Compose's ComposeUiNode.Companion fields under the obfuscated names uw.b to uw.f.
package unnamed;

public class uw {
    public static final tx b = ComposeUiNodeCompanion.Constructor;
    public static final ab c = ComposeUiNodeCompanion.SetModifier;
    public static final ab d = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
    public static final ab e = ComposeUiNodeCompanion.SetMeasurePolicy;
    public static final ab f = ComposeUiNodeCompanion.SetCompositeKeyHash;
}
