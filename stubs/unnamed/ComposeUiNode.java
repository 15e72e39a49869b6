// Stand-in for Compose's ComposeUiNode (LayoutNode): a node whose measure policy picks the view
// group its children go in: a FrameLayout for a box, a LinearLayout for a row or a column.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

public final class ComposeUiNode {
    public static final ComposeUiNodeCompanion Companion = ComposeUiNodeCompanion.Constructor;

    /** Set through ComposeUiNodeCompanion.SetMeasurePolicy; null lays out as a box. */
    public MeasurePolicy policy;
    /** Set through ComposeUiNodeCompanion.SetModifier. */
    public Modifier modifier;
    private final ArrayList<View> children = new ArrayList<>();
    private final ArrayList<Modifier> childModifiers = new ArrayList<>();

    final void add(View child, Modifier childModifier) {
        children.add(child);
        childModifiers.add(childModifier);
    }

    final byte kind() {
        return policy == null ? MeasurePolicy.BOX : policy.kind;
    }

    /** The view group holding the children, inside a ScrollView when the modifier scrolls. */
    final View build(Context context) {
        ViewGroup group;
        if (kind() == MeasurePolicy.BOX) {
            group = new FrameLayout(context);
        } else {
            LinearLayout linear = new LinearLayout(context);
            linear.setOrientation(kind() == MeasurePolicy.ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            linear.setGravity(policy.gravity);
            group = linear;
        }
        addChildrenTo(group, context);
        if (modifier != null && modifier.scroll) {
            ScrollView scroll = new ScrollView(context);
            scroll.addView(group, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return scroll;
        }
        return group;
    }

    final void addChildrenTo(ViewGroup group, Context context) {
        byte kind = kind();
        int gravity = policy == null ? 0 : policy.gravity;
        for (int i = 0; i < children.size(); i++) {
            group.addView(children.get(i), Modifier.layoutParams(childModifiers.get(i), kind, gravity, context));
        }
    }
}
