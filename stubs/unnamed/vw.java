// Stand-in for Compose's ComposeUiNode under its obfuscated name vw (b = Companion).
package unnamed;

public final class vw {
    public static final ComposeUiNodeCompanion b = ComposeUiNode.Companion;
}
