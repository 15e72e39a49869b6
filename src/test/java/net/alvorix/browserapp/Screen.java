/*
 * Test helper that walks an activity's decor view tree depth-first: it reads the texts, finds a
 * view by its text or content description, clicks it, fills and submits the first text field, or
 * saves a PNG of the window. click and typeAndSubmit end with settle(), which pumps the
 * Robolectric main looper while real background threads run, so callers can assert straight after
 * acting. collect and find skip hidden views along with all their children. model() gets the
 * activity's BrowserSessionModel from its ViewModelStore.
 */
package net.alvorix.browserapp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLooper;

/** Drives an activity's window as a user would: reads its texts, clicks by text, types, takes a picture. */
public final class Screen {
    private Screen() {
    }

    /** Lets background loads finish and runs what they post to the main thread. */
    public static void settle() {
        // Forty rounds of running pending main-thread tasks with 25 ms sleeps give background work
        // at least one second of real time to post results; the final idle runs whatever the last
        // sleep let through.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // The interrupt flag is restored; later sleeps then throw at once, so the
                // remaining rounds run without waiting.
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The texts of every shown TextView (EditTexts too), in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(root(activity), out);
        return out;
    }

    /**
     * A TextView adds only non-empty text and never its description; any other view adds its
     * content description whenever one is set, even an empty one.
     */
    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        } else if (view.getContentDescription() != null) {
            out.add(view.getContentDescription().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The first shown view whose text or description equals text. */
    public static View find(Activity activity, String text) {
        return find(root(activity), text);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A TextView is matched by its text only, any other view by its content description, and
        // only whole-string equality counts.
        CharSequence own = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        if (own != null && own.toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view showing text, or the nearest clickable parent of it. */
    public static void click(Activity activity, String text) {
        View view = find(activity, text);
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\" among " + texts(activity));
        }
        // Climbs to the nearest clickable ancestor; if no view up the chain is clickable, the
        // outermost View gets the click.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    public static EditText firstField(Activity activity) {
        return firstField(root(activity));
    }

    private static EditText firstField(View view) {
        if (view instanceof EditText && view.getVisibility() == View.VISIBLE) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstField(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types into the first text field and presses its IME action (go/search). */
    public static void typeAndSubmit(Activity activity, String text) {
        EditText field = firstField(activity);
        if (field == null) {
            throw new AssertionError("no text field among " + texts(activity));
        }
        field.setText(text);
        settle();
        // Found again after settling, so the action goes to the field shown now, even if the text
        // change rebuilt the screen.
        field = firstField(activity);
        // IME_MASK_ACTION keeps only the action bits of imeOptions, such as go or search, and that
        // id is passed as if the keyboard's action key were pressed.
        field.onEditorAction(field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        settle();
    }

    public static void picture(Activity activity, String path) throws Exception {
        View root = root(activity);
        // createBitmap rejects a zero size, so a root with no size yet still gets a 1 by 1 bitmap;
        // PNG is lossless, so the quality of 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The activity's view model, as MainActivity's delegate keeps it in the activity's store. */
    public static unnamed.BrowserSessionModel model(unnamed.BaseActivity activity) {
        // Reads the store entry under this key and casts it to the model.
        return (unnamed.BrowserSessionModel) activity.getViewModelStore().get("DefaultKey:" + unnamed.BrowserSessionModel.class.getName());
    }
}
