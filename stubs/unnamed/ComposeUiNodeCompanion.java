// Stand-in for Compose's ComposeUiNode.Companion: the node constructor (kind 0) and the setters
// that Updater.set applies to the node being built (kinds 1 to 4), one class chosen by kind.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeUiNodeCompanion implements Function0<Object>, Function2<Object, Object, Object> {
    public static final ComposeUiNodeCompanion Constructor = new ComposeUiNodeCompanion((byte) 0);
    public static final ComposeUiNodeCompanion SetMeasurePolicy = new ComposeUiNodeCompanion((byte) 1);
    public static final ComposeUiNodeCompanion SetResolvedCompositionLocals = new ComposeUiNodeCompanion((byte) 2);
    public static final ComposeUiNodeCompanion SetCompositeKeyHash = new ComposeUiNodeCompanion((byte) 3);
    public static final ComposeUiNodeCompanion SetModifier = new ComposeUiNodeCompanion((byte) 4);

    public final byte kind;

    public ComposeUiNodeCompanion(byte kind) {
        this.kind = kind;
    }

    /** Kind 0: a new node. */
    @Override
    public Object invoke() {
        return new ComposeUiNode();
    }

    /** Kinds 1 to 4: sets the value on the node; locals and the key hash are not needed here. */
    @Override
    public Object invoke(Object node, Object value) {
        ComposeUiNode target = (ComposeUiNode) node;
        if (kind == 1) {
            target.policy = (MeasurePolicy) value;
        } else if (kind == 4) {
            target.modifier = (Modifier) value;
        }
        return Unit.INSTANCE;
    }
}
