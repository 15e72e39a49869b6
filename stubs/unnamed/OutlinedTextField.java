// Stand-in for Compose's (Material's) OutlinedTextField: a column with the label, then an EditText bound
// to value and onValueChange. The EditText is remembered, so it keeps focus, cursor and text
// across passes.
package unnamed;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextField {
    /** The callbacks of a remembered EditText, updated on each pass. */
    private static final class Binding implements TextWatcher {
        Object onValueChange;
        Object onSubmit;
        boolean updating;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!updating && onValueChange != null) {
                ComposeRuntime.run(onValueChange, s.toString());
            }
        }
    }

    /**
     * Here enabled, placeholder, textStyle, keyboardOptions, keyboardActions, maxLines, minLines,
     * interactionSource and colors are ignored, and the label sits above the field. Compose's
     * OutlinedTextField honours them: for example, enabled false makes the field uneditable, and a
     * placeholder shows while the text is empty.
     */
    public static void outlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object textStyle, Object label,
            Object placeholder, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, Object colors, Composer composer, int changed, int changed1, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.layout(new ColumnMeasurePolicy(0), modifier, (Function2) (c, flags) -> {
            if (label != null) {
                ComposeRuntime.call(label, null, composerImpl, 0);
            }
            EditText edit = textField(composerImpl, value, onValueChange, null, singleLine,
                    visualTransformation instanceof PasswordVisualTransformation);
            composerImpl.emit(edit, androidx.compose.foundation.layout.SizeKt.fillMaxWidth);
            return Unit.INSTANCE;
        }, null);
    }

    /**
     * The remembered EditText of the current group, showing value; typing calls onValueChange
     * with the new text, the keyboard's action key calls onSubmit (when given).
     */
    public static EditText textField(ComposerImpl composer, String value, Object onValueChange, Object onSubmit, boolean singleLine,
            boolean password) {
        Object remembered = composer.rememberedValue();
        EditText edit;
        if (remembered instanceof EditText) {
            edit = (EditText) remembered;
        } else {
            edit = new EditText(composer.context);
            Binding created = new Binding();
            edit.setTag(created);
            edit.addTextChangedListener(created);
            edit.setOnEditorActionListener((view, actionId, event) -> {
                Binding current = (Binding) view.getTag();
                if (current.onSubmit == null) {
                    return false;
                }
                ComposeRuntime.run(current.onSubmit);
                return true;
            });
            if (singleLine) {
                edit.setSingleLine(true);
            }
            if (onSubmit != null) {
                edit.setImeOptions(EditorInfo.IME_ACTION_GO);
            }
            if (password) {
                edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            composer.updateRememberedValue(edit);
        }
        Binding binding = (Binding) edit.getTag();
        binding.onValueChange = onValueChange;
        binding.onSubmit = onSubmit;
        String text = value == null ? "" : value;
        if (!text.equals(edit.getText().toString())) {
            binding.updating = true;
            edit.setText(text);
            edit.setSelection(text.length());
            binding.updating = false;
        }
        return edit;
    }
}
