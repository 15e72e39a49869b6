/*
 * Runs one of several composable bodies, chosen by the kind byte. The captured values come from
 * first and second, and the three apply arguments are the receiver, the composer and the change
 * flags. Kind 0 draws a tab page for a session request. Kind 1 draws the privacy, Tor and search
 * settings sections. Kind 2 emits a box layout node that shows a hint when the value is empty and
 * then runs the caller's content. Any other kind goes to TorActivity.renderMenuItems. Kinds 0 to 2
 * return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import net.alvorix.browserapp.tor.TorActivity;

/**
 * A single class that holds the captured pair, so every composable body here shares one type and
 * is told apart only by kind.
 */
public final class ComposeLambda
	implements TriFunction
{

	public final byte kind;

	public final Object first;

	public final Object second;

	public ComposeLambda(Object first, Object second, byte kind)
	{
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object apply(Object receiver, Object composerArg, Object flags)
	{
		Modifier modifier = Modifier.Companion;
		Unit unit = Unit.INSTANCE;
		switch (kind)
		{
		case 0:
		{
			BrowserSessionModel model = (BrowserSessionModel)first;
			SessionRequest request = (SessionRequest)second;
			Scope scope = (Scope)receiver;
			Composer composer = (Composer)composerArg;
			int changed = (Integer)flags;
			scope.getClass();
			// The body is skipped only when bit 0x10 is set, bit 0x01 is clear and the composer
			// reports skipping. For example, flags 16 can skip, but flags 17 always redraws.
			if ((changed & 0x11) == 16)
			{
				ComposerImpl composerImpl = (ComposerImpl)composer;
				if (composerImpl.getSkipping())
				{
					composerImpl.skipToGroupEnd();
					return unit;
				}
			}
			// Passes 8 as the changed flags for the tab page call.
			FileNames.tabPage(model, request, composer, 8);
			return unit;
		}

		case 1:
		{
			ValueSupplier onClick = (ValueSupplier)first;
			MutableState torState = (MutableState)second;
			Scope scope = (Scope)receiver;
			Composer composer = (Composer)composerArg;
			int changed = (Integer)flags;
			scope.getClass();
			if ((changed & 0x11) == 16)
			{
				ComposerImpl composerImpl = (ComposerImpl)composer;
				if (composerImpl.getSkipping())
				{
					composerImpl.skipToGroupEnd();
					return unit;
				}
			}
			Closing.sectionHeader(AbstractMessageBase.stringResource(composer, StringResourceIds.settings_privacy_section), composer, 0);
			Closing.settingsLine(AbstractMessageBase.stringResource(composer, StringResourceIds.settings_etp_row), composer, 0);
			Closing.settingsLine(AbstractMessageBase.stringResource(composer, StringResourceIds.settings_cookies_row), composer, 0);
			Closing.settingsLine(AbstractMessageBase.stringResource(composer, StringResourceIds.settings_https_row), composer, 0);
			Closing.settingsLine(AbstractMessageBase.stringResource(composer, StringResourceIds.settings_gpc_row), composer, 0);
			Closing.settingsLine(AbstractMessageBase.stringResource(composer, StringResourceIds.settings_fpp_row), composer, 0);
			Closing.settingsLine(AbstractMessageBase.stringResource(composer, StringResourceIds.settings_qps_row), composer, 0);
			Closing.settingsLine(AbstractMessageBase.stringResource(composer, StringResourceIds.settings_telemetry_row), composer, 0);
			Checks.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 18F));
			Closing.sectionHeader(AbstractMessageBase.stringResource(composer, StringResourceIds.tor_settings_section), composer, 0);
			String body = AbstractMessageBase.stringResource(composer, StringResourceIds.tor_settings_body);
			CompositionLocal typographyKey = ThemeLocals.LocalTypography;
			ComposerImpl composerImpl = (ComposerImpl)composer;
			TextStyle bodyStyle = ((Typography) composerImpl.consume(typographyKey)).bodyMedium;
			long color = ColorData.SECONDARY_TEXT;
			Text.text(body, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
			// Each branch opens and closes its own replaceable group with a fixed key. This keeps
			// the composer's group structure the same across recompositions whichever branch runs,
			// and an empty group stands in for content that is not shown.
			if (((TorState)torState.getValue()).status == TorStatus.FAILED)
			{
				composerImpl.startReplaceableGroup(2071744615);
				TorFailure error = ((TorState)torState.getValue()).failure;
				// A FAILED status without a failure object adds no spacer and no failure text.
				if (error == null)
				{
					composerImpl.startReplaceableGroup(-200426374);
					composerImpl.endReplaceableGroup(false);
				} else
				{
					composerImpl.startReplaceableGroup(-200426373);
					Checks.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 8F));
					TorFailureText.text(error, null, composer, 0, 2);
					composerImpl.endReplaceableGroup(false);
				}
				composerImpl.endReplaceableGroup(false);
			} else
			{
				composerImpl.startReplaceableGroup(-200291399);
				composerImpl.endReplaceableGroup(false);
			}
			// The button always runs onClick. Its label is the fixed TorButtonLabel content,
			// whatever the Tor status is.
			ListFactory.button(onClick, null, false, null, null, null, TorButtonLabel.CONTENT, composer, 805306368);
			Checks.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 18F));
			Closing.sectionHeader(AbstractMessageBase.stringResource(composer, StringResourceIds.settings_search_section), composer, 0);
			Text.text(AbstractMessageBase.stringResource(composer, StringResourceIds.settings_search_label), null, color, 0L, 0L, null, 0L, 0, false, 0, 0,
					((Typography) composerImpl.consume(typographyKey)).bodyMedium, composer, 0, 0, 65530);
			Checks.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 6F));
			return unit;
		}

		case 2:
		{
			String value = (String)first;
			String hint = (String)second;
			Function2 content = (Function2)receiver;
			Composer composer = (Composer)composerArg;
			int changed = (Integer)flags;
			content.getClass();
			// When the content parameter's low bits carry no change information yet, they are
			// filled in by an instance check: 4 if content changed since the last composition, 2
			// if it did not.
			if ((changed & 6) == 0)
			{
				changed |= ((ComposerImpl)composer).changedInstance(content) ? 4 : 2;
			}
			// Skipping needs the content bits to equal 2 (unchanged) and bit 0x10 to be set, with
			// bit 0x01 clear. For example, unchanged content with flags 0x10 gives 0x12, which is
			// 18, so the body can skip.
			if ((changed & 0x13) == 18)
			{
				ComposerImpl composerImpl = (ComposerImpl)composer;
				if (composerImpl.getSkipping())
				{
					composerImpl.skipToGroupEnd();
					return unit;
				}
			}
			BoxMeasurePolicy measurePolicy = BoxLayout.rememberBoxMeasurePolicy(Alignment.TOP_START, false);
			ComposerImpl composerImpl = (ComposerImpl)composer;
			int compositeKey = composerImpl.compoundKeyHash;
			CompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
			Modifier materialized = ComposeRuntime.materializeModifier(composer, modifier);
			ComposeUiNode.Companion.getClass();
			ComposeUiNodeCompanion factory = ComposeUiNodeCompanion.Constructor;
			ComposerImpl nodeComposer = (ComposerImpl)composer;
			// startReusableNode must come before createNode or useNode, and it is paired with the
			// endReplaceableGroup(true) at the end. The setters between them apply to that node.
			nodeComposer.startReusableNode();
			// inserting marks insertion: a new node is created from the factory; otherwise useNode
			// runs instead.
			if (nodeComposer.inserting)
			{
				nodeComposer.createNode(factory);
			} else
			{
				nodeComposer.useNode();
			}
			Updater.set(composer, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy);
			Updater.set(composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals, locals);
			// The composite key hash is written again only for a new node, or when the remembered
			// value differs from the current key.
			if (nodeComposer.inserting || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKey))
			{
				CodegenUtils.applyCompositeKeyHash(compositeKey, nodeComposer, compositeKey, ComposeUiNodeCompanion.SetCompositeKeyHash);
			}
			Updater.set(composer, ComposeUiNodeCompanion.SetModifier, materialized);
			// The hint is drawn only for an empty value, styled with bodyLarge and the secondary
			// text colour. Otherwise an empty group keeps the structure aligned.
			if (value.length() == 0)
			{
				nodeComposer.startReplaceableGroup(-787105761);
				TextStyle hintStyle = ((Typography) nodeComposer.consume(ThemeLocals.LocalTypography)).bodyLarge;
				Text.text(hint, null, ColorData.SECONDARY_TEXT, 0L, 0L, null, 0L, 2, false, 1, 0, hintStyle, composer, 0, 3120, 55290);
				nodeComposer.endReplaceableGroup(false);
			} else
			{
				nodeComposer.startReplaceableGroup(-786803325);
				nodeComposer.endReplaceableGroup(false);
			}
			// Only the bits in 0xe, which belong to the content parameter, are passed on to the
			// content lambda.
			content.invoke(composer, changed & 0xe);
			// Closes the node opened by startReusableNode above.
			nodeComposer.endReplaceableGroup(true);
			return unit;
		}

		default:
			// Any kind other than 0, 1 or 2 lands here. It reinterprets first as a Function1 and
			// second as a MutableState.
			return TorActivity.renderMenuItems((Function1)first, (MutableState)second, (Scope)receiver, (Composer)composerArg, (Integer)flags);
		}
	}
}
