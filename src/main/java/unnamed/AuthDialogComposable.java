/*
 * Compose lambda for a credential prompt, with the branch chosen by $id. Case 0 emits one layout
 * node holding the prompt text, a 12 dp gap, a username field, an 8 dp gap and a masked password
 * field. Each field is bound to its MutableState through a callback cached in the composition. Any
 * other id forwards to TorActivity.authConfirmButton with the same captured auth info and states.
 * Both states are read on every run, so edits in the fields drive recomposition of this body.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import net.alvorix.browserapp.tor.TorActivity;

public final class AuthDialogComposable implements Function2<Object, Object, Object> {
/**
 * Selects the branch in invoke: 0 is the dialog body and every other value is the confirm button.
 */
public final byte $id;
public final AuthInfo $authInfo;
public final MutableState $usernameState;
public final MutableState $passwordState;

public AuthDialogComposable(AuthInfo $authInfo, MutableState $usernameState, MutableState $passwordState, byte id) {
this.$id=id;
this.$authInfo = $authInfo;
this.$usernameState = $usernameState;
this.$passwordState = $passwordState;
}

@Override
public final Object invoke(Object composerArg, Object changedArg) {
    switch ($id) {
   case 0: {
    int $changed;
    Composer $composer = (Composer) composerArg;
    $changed = ((Integer) changedArg).intValue();
    // Low change bits equal to 2 mean the inputs are unchanged, so when getSkipping() also allows skipping,
    // the whole body is skipped with skipToGroupEnd().
    if (($changed & 3) == 2 && ((ComposerImpl) $composer).getSkipping()) {
        ((ComposerImpl) $composer).skipToGroupEnd();
    } else {
        // Collects the composition locals, the compound key and the current modifier, which are
        // written into the node below.
        ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Alignment.TOP, Alignment.START, $composer, 0);
        int compoundKey = ((ComposerImpl) $composer).compoundKeyHash;
        CompositionLocalMap locals = ((ComposerImpl) $composer).currentCompositionLocalMap();
        Modifier modifier = Modifier.Companion;
        Modifier materialized = ComposeRuntime.materializeModifier($composer, modifier);
        ComposeUiNodeCompanion nodeFactory = ComposeUiNodeCompanion.Constructor;
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startReusableNode();
        // inserting selects between createNode with the node factory and useNode; the setters that
        // follow run in either case.
        if ($composer2.inserting) {
            $composer2.createNode(nodeFactory);
        } else {
            $composer2.useNode();
        }
        Updater.set($composer, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy);
        Updater.set($composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals, locals);
        ComposeUiNodeCompanion keyHashSetter = ComposeUiNodeCompanion.SetCompositeKeyHash;
        // The key-hash setter runs only when inserting or when the remembered slot differs from the
        // current compound key, which avoids repeating the write.
        if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), compoundKey)) {
            CodegenUtils.applyCompositeKeyHash(compoundKey, $composer2, compoundKey, keyHashSetter);
        }
        Updater.set($composer, ComposeUiNodeCompanion.SetModifier, materialized);
        // Opens a group, closed by endReplaceableGroup(false), around the choice of the message text.
        $composer2.startReplaceableGroup(843541987);
        String text = this.$authInfo.message;
        // A blank message falls back to the default auth body text
        String message = StringUtils.isBlank(text) ? StringResourceIds.getString(StringResourceIds.auth_body, new Object[]{this.$authInfo.host}, $composer) : text;
        $composer2.endReplaceableGroup(false);
        Text.text(message, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
        Checks.spacer($composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 12.0f));
        String username = (String) this.$usernameState.getValue();
        FillElement fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth;
            // Remembered callback: rememberedValue() returns the stored slot, and only when it
            // holds the ComposerDefaults.Empty marker is a new ClickHandler built and stored with
            // updateRememberedValue. Later runs therefore reuse the same instance.
            Object usernameCallback = $composer2.rememberedValue();
            if (usernameCallback == ComposerDefaults.Empty) {
                Object newUsernameCallback = new ClickHandler(this.$usernameState, (byte) 3);
                $composer2.updateRememberedValue(newUsernameCallback);
                usernameCallback = newUsernameCallback;
            }
        OutlinedTextField.outlinedTextField(username, (Function1) usernameCallback, fillElement, false, null, ComposableLambdas.usernameLabel, null, null, null, null, true, 0, 0, null, null, $composer, 1573296, 12582912, 8257464);
        Checks.spacer($composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 8.0f));
        String password = (String) this.$passwordState.getValue();
        // A new transformation is built on every run; it masks the shown characters while the
        // state keeps the plain text.
        PasswordVisualTransformation passwordVisualTransformation = new PasswordVisualTransformation();
            Object passwordCallback = $composer2.rememberedValue();
            // Same cached-callback pattern as the username field, with id 4 bound to the password
            // state.
            if (passwordCallback == ComposerDefaults.Empty) {
                Object newPasswordCallback = new ClickHandler(this.$passwordState, (byte) 4);
                $composer2.updateRememberedValue(newPasswordCallback);
                passwordCallback = newPasswordCallback;
            }
        OutlinedTextField.outlinedTextField(password, (Function1) passwordCallback, fillElement, false, null, ComposableLambdas.passwordLabel, null, passwordVisualTransformation, null, null, true, 0, 0, null, null, $composer, 1573296, 12582912, 8241080);
        // Ends the layout node whose locals, modifier and scope were set above.
        $composer2.endReplaceableGroup(true);
    }
    return Unit.INSTANCE;
}
  // Every id other than 0 renders the confirm button from the same auth info and field states.
  default: return TorActivity.authConfirmButton(this.$authInfo, this.$usernameState, this.$passwordState, (Composer) composerArg, (Integer) changedArg);
}
}
}
