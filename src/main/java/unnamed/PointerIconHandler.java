/*
 * Pointer input node that sets the hover icon on the Android view through the pointer icon
 * service. On the Main pass, an event of type 4 marks an icon as pending and applies
 * AbstractMessageBase.hoverIcon unless a descendant traversal clears the flag. An event of type 5,
 * a state reset or a state clear calls showHoverIcon. That method hands the icon job to an
 * ancestor handler found by traversal, or falls back to the default icon.
 */
package unnamed;

import kotlin.Unit;

public final class PointerIconHandler extends ModifierNode implements TraversableNode, PointerInputNode, LocalConsumerNode {
    public boolean hoverIconPending;

    @Override
    public final void onPointerEvent(PointerEventData event, PointerPass pass, long bounds) {
        if (pass == PointerPass.Main) {
            byte eventType = event.type;
            if (eventType == 4) {
                this.hoverIconPending = true;
                this.resolvePointerIcon();
            } else if (eventType == 5) {
                this.showHoverIcon();
            }
        }
    }

    public final void applyParentIcon() {
        // The icon sent is always AbstractMessageBase.hoverIcon, and nothing happens when no
        // pointer icon service is provided.
        final PointerIconType icon = AbstractMessageBase.hoverIcon;
        NodeHolder holder = new NodeHolder();
        Objects2.traverseAncestors(this, new AncestorIconVisitor(holder));
        PointerIconHandler pointerHoverIconModifierNode = (PointerIconHandler) holder.element;
        PointerIconService service = (PointerIconService) CoroutineUtils.currentValueOf(this, UiLocals.pointerIconService);
        if (service != null) {
            AndroidIconService androidPointerIconServiceFactory = (AndroidIconService) service;
            PointerIconApi24.INSTANCE.setIcon(androidPointerIconServiceFactory.view, icon);
        }
    }

    public final void resolvePointerIcon() {
        FlagHolder flag = new FlagHolder();
        flag.value = true;
        // The flag starts true and the visitor receives it; the icon is applied only if the flag
        // is still true afterwards.
        Objects2.traverseDescendants(this, new DescendantIconVisitor(flag));
        if (flag.value) {
            this.applyParentIcon();
        }
    }

    public final void showHoverIcon() {
        // Acts once per pending icon: the flag is cleared first, and a detached node does nothing
        // further.
        if (this.hoverIconPending) {
            this.hoverIconPending = false;
            if (this.isAttached) {
                NodeHolder holder = new NodeHolder();
                Objects2.traverseAncestors(this, new HoverAncestorVisitor(holder, (byte) 0));
                PointerIconHandler pointerHoverIconModifierNode = (PointerIconHandler) holder.element;
                Unit unit = null;
                if (pointerHoverIconModifierNode != null) {
                    pointerHoverIconModifierNode.applyParentIcon();
                    unit = Unit.INSTANCE;
                }
                // No ancestor handler was found, so the default icon goes straight to the
                // service's view.
                if (unit == null) {
                    PointerIconService service = (PointerIconService) CoroutineUtils.currentValueOf(this, UiLocals.pointerIconService);
                    if (service != null) {
                        AndroidIconService androidPointerIconServiceFactory = (AndroidIconService) service;
                        PointerIconDefaults defaults = PointerIconDefaults.INSTANCE;
                        defaults.getClass();
                        PointerIconType icon = BaseComponent.defaultIcon;
                        PointerIconApi24.INSTANCE.setIcon(androidPointerIconServiceFactory.view, icon);
                    }
                }
            }
        }
    }

    @Override
    public final void onResetState() {
        this.showHoverIcon();
    }

    @Override
    public final Object getPointerIconName() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    @Override
    public final void onClearState() {
        this.showHoverIcon();
    }
}
