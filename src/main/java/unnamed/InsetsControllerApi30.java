package unnamed;

import android.view.View;

/** On API 30 and later, controls the insets (such as the keyboard) of view's window. */
public final class InsetsControllerApi30 {
    public View view;
    public final byte kind;

    public InsetsControllerApi30(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }
}
