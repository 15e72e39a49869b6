/*
 * Runnable that asks the system input method service to show the soft keyboard for the stored
 * view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Kind 3: shows the soft keyboard for view. */
public final class ShowImeRunnable implements Runnable {
    public final View view;
    public final int kind;

    public ShowImeRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        InputMethodManager manager = (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, and then nothing is shown; flags 0 requests no special
        // handling.
        if (manager != null) {
            manager.showSoftInput(this.view, 0);
        }
    }
}
