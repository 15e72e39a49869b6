// Stand-in for Compose's Modifier: an immutable set of the few properties the stand-in honours
// (fill, weight, size, padding, click, vertical scroll). Companion is the empty modifier.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class Modifier {
    /** The empty modifier. */
    public static final Modifier Companion = new Modifier();

    public boolean fillWidth;
    public boolean fillHeight;
    public float weight;
    /** Size in dp; negative when not set. */
    public float width = -1f;
    public float height = -1f;
    public float paddingHorizontal;
    public float paddingVertical;
    /** Click handler (any no-argument function), or null. */
    public Object onClick;
    public boolean clickEnabled = true;
    public boolean scroll;
    /** Background colour (ARGB), 0 for none. */
    public int background;
    /** Gravity in a box parent (BoxScope.align), 0 for the box's own. */
    public int align;

    /** This modifier followed by other: other's set properties win. */
    public Modifier then(Modifier other) {
        Modifier out = new Modifier();
        out.copyFrom(this);
        if (other != null) {
            out.fillWidth |= other.fillWidth;
            out.fillHeight |= other.fillHeight;
            out.scroll |= other.scroll;
            if (other.background != 0) out.background = other.background;
            if (other.align != 0) out.align = other.align;
            if (other.weight > 0f) out.weight = other.weight;
            if (other.width >= 0f) out.width = other.width;
            if (other.height >= 0f) out.height = other.height;
            if (other.paddingHorizontal > 0f) out.paddingHorizontal = other.paddingHorizontal;
            if (other.paddingVertical > 0f) out.paddingVertical = other.paddingVertical;
            if (other.onClick != null) {
                out.onClick = other.onClick;
                out.clickEnabled = other.clickEnabled;
            }
        }
        return out;
    }

    private void copyFrom(Modifier m) {
        fillWidth = m.fillWidth;
        fillHeight = m.fillHeight;
        weight = m.weight;
        width = m.width;
        height = m.height;
        paddingHorizontal = m.paddingHorizontal;
        paddingVertical = m.paddingVertical;
        onClick = m.onClick;
        clickEnabled = m.clickEnabled;
        scroll = m.scroll;
        background = m.background;
        align = m.align;
    }

    /** Sets the padding and the click handler on view. */
    final void applyTo(View view) {
        if (paddingHorizontal > 0f || paddingVertical > 0f) {
            float density = view.getResources().getDisplayMetrics().density;
            int h = Math.round(paddingHorizontal * density);
            int v = Math.round(paddingVertical * density);
            view.setPadding(h, v, h, v);
        }
        if (background != 0) {
            view.setBackgroundColor(background);
        }
        if (onClick != null) {
            Object handler = onClick;
            view.setClickable(true);
            view.setEnabled(clickEnabled);
            // A disabled control shows faded and ignores clicks.
            view.setAlpha(clickEnabled ? 1f : 0.38f);
            view.setOnClickListener(clicked -> {
                if (clicked.isEnabled()) {
                    ComposeRuntime.run(handler);
                }
            });
        }
    }

    /** Layout params for a child with modifier m in a parent of the given measure-policy kind. */
    static ViewGroup.LayoutParams layoutParams(Modifier m, byte parentKind, int gravity, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int w = ViewGroup.LayoutParams.WRAP_CONTENT;
        int h = ViewGroup.LayoutParams.WRAP_CONTENT;
        float weight = 0f;
        if (m != null && m.align != 0) {
            gravity = m.align;
        }
        if (m != null) {
            if (m.width >= 0f) w = Math.round(m.width * density);
            if (m.height >= 0f) h = Math.round(m.height * density);
            if (m.fillWidth) w = ViewGroup.LayoutParams.MATCH_PARENT;
            if (m.fillHeight) h = ViewGroup.LayoutParams.MATCH_PARENT;
            weight = m.weight;
        }
        if (parentKind == MeasurePolicy.BOX) {
            return new FrameLayout.LayoutParams(w, h, gravity == 0 ? -1 : gravity);
        }
        if (weight > 0f) {
            if (parentKind == MeasurePolicy.ROW) {
                w = 0;
            } else {
                h = 0;
            }
        }
        return new LinearLayout.LayoutParams(w, h, weight);
    }
}
