/*
 * Renders one label chosen by the variant byte, through cases 0 to 28 plus a default branch. Each
 * branch reads the composer and change flags from the second and third arguments and may skip its
 * group; otherwise it emits a Text holding a string resource. Cases 10 to 12 emit an icon and a
 * 4.0 width spacer before the text. The first argument is never read, and every path returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ResourceLabelContent implements TriFunction {
    // Selects which label this instance renders
    public final byte variant;

    /**
     * The byte is stored as given; 0 to 28 select a specific branch, and any other value, negative
     * ones included, falls to the default branch.
     */
    public ResourceLabelContent(byte variant) {
        this.variant = variant;
    }

    /**
     * composerArg must be a Composer and changedArg an Integer, or the casts throw
     * ClassCastException. The skip path also casts to ComposerImpl, so it needs that concrete
     * class.
     */
    @Override
    public final Object apply(Object scope, Object composerArg, Object changedArg) {
        // The byte is widened to int for the switch, so a variant of -1 matches no case and takes
        // the default label.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Unboxing a null changedArg would throw NullPointerException before any skip
                // check.
                int intValue = (Integer) changedArg;
                // Inputs unchanged: skip recomposition of this group
                if ((intValue & 17) == 16) {
                    // Masking with 17 keeps bits 0 and 4, and the test passes only when bit 4 is
                    // set and bit 0 is clear: 16 and 48 both give 16 and pass, while 17 and 0 do
                    // not.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Matching flags alone do not skip; the composer must also report that it is
                    // skipping, or the text is emitted again.
                    if (composerImpl.getSkipping()) {
                        // Returning right after skipToGroupEnd leaves the group's earlier output
                        // in place and emits nothing new.
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Only the resolved string and the composer differ between branches; every other
                // Text argument is the same zero, null or false literal plus fixed trailing ints,
                // so a styling change must be repeated in every case.
                Text.text(AbstractMessageBase.stringResource(composer, StringResourceIds.tor_space_title), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                if ((intValue2 & 17) == 16) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // tor_connections_title is also used by cases 8, 20 and 28, so those four variants
                // render identical text.
                Text.text(AbstractMessageBase.stringResource(composer2, StringResourceIds.tor_connections_title), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = (Integer) changedArg;
                if ((intValue3 & 17) == 16) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The clear resource appears again in case 18.
                Text.text(AbstractMessageBase.stringResource(composer3, StringResourceIds.clear), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int intValue4 = (Integer) changedArg;
                if ((intValue4 & 17) == 16) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // default_browser_set_button is shared with case 24.
                Text.text(AbstractMessageBase.stringResource(composer4, StringResourceIds.default_browser_set_button), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                int intValue5 = (Integer) changedArg;
                if ((intValue5 & 17) == 16) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // dismiss is used by this variant only.
                Text.text(AbstractMessageBase.stringResource(composer5, StringResourceIds.dismiss), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                int intValue6 = (Integer) changedArg;
                if ((intValue6 & 17) == 16) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // tray_reopen_closed is used only here.
                Text.text(AbstractMessageBase.stringResource(composer6, StringResourceIds.tray_reopen_closed), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerArg;
                int intValue7 = (Integer) changedArg;
                if ((intValue7 & 17) == 16) {
                    ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // cancel is also the label of cases 15 and 19.
                Text.text(AbstractMessageBase.stringResource(composer7, StringResourceIds.cancel), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerArg;
                int intValue8 = (Integer) changedArg;
                if ((intValue8 & 17) == 16) {
                    ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // tor_stop appears in no other branch.
                Text.text(AbstractMessageBase.stringResource(composer8, StringResourceIds.tor_stop), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) composerArg;
                int intValue9 = (Integer) changedArg;
                if ((intValue9 & 17) == 16) {
                    ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Gives the same output as case 1; the variant numbers differ but the rendered
                // text does not.
                Text.text(AbstractMessageBase.stringResource(composer9, StringResourceIds.tor_connections_title), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) composerArg;
                int intValue10 = (Integer) changedArg;
                if ((intValue10 & 17) == 16) {
                    ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // tray_close_all_private is unique to variant 9.
                Text.text(AbstractMessageBase.stringResource(composer10, StringResourceIds.tray_close_all_private), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131070);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) composerArg;
                int intValue11 = (Integer) changedArg;
                if ((intValue11 & 17) == 16) {
                    ComposerImpl composerImpl11 = (ComposerImpl) composer11;
                    if (composerImpl11.getSkipping()) {
                        composerImpl11.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The icon comes first in emission order, with a null second argument and the ints
                // 48 and 12; the spacer and text follow.
                Icon.icon(Icons.add(), null, null, 0L, composer11, 48, 12);
                // The spacer width is a fixed 4.0 built from Modifier.Companion, placing a gap
                // between the icon and the text.
                Checks.spacer(composer11, androidx.compose.foundation.layout.SizeKt.width(Modifier.Companion, 4.0F));
                // menu_new_tab completes the icon, spacer and text sequence for variant 10.
                Text.text(AbstractMessageBase.stringResource(composer11, StringResourceIds.menu_new_tab), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 131070);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) composerArg;
                int intValue12 = (Integer) changedArg;
                if ((intValue12 & 17) == 16) {
                    ComposerImpl composerImpl12 = (ComposerImpl) composer12;
                    if (composerImpl12.getSkipping()) {
                        composerImpl12.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same three-step sequence as case 10, with Icons.lock() as the icon.
                Icon.icon(Icons.lock(), null, null, 0L, composer12, 48, 12);
                Checks.spacer(composer12, androidx.compose.foundation.layout.SizeKt.width(Modifier.Companion, 4.0F));
                // The label here is menu_new_private_tab, paired with the lock icon above.
                Text.text(AbstractMessageBase.stringResource(composer12, StringResourceIds.menu_new_private_tab), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) composerArg;
                int intValue13 = (Integer) changedArg;
                if ((intValue13 & 17) == 16) {
                    ComposerImpl composerImpl13 = (ComposerImpl) composer13;
                    if (composerImpl13.getSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Variant 12 repeats the sequence with Icons.publicIcon().
                Icon.icon(Icons.publicIcon(), null, null, 0L, composer13, 48, 12);
                Checks.spacer(composer13, androidx.compose.foundation.layout.SizeKt.width(Modifier.Companion, 4.0F));
                // menu_new_tor_tab follows the public icon and the 4.0 spacer.
                Text.text(AbstractMessageBase.stringResource(composer13, StringResourceIds.menu_new_tor_tab), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 131070);
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) composerArg;
                int intValue14 = (Integer) changedArg;
                if ((intValue14 & 17) == 16) {
                    ComposerImpl composerImpl14 = (ComposerImpl) composer14;
                    if (composerImpl14.getSkipping()) {
                        composerImpl14.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // From here on the branches go back to text only, with no icon or spacer.
                Text.text(AbstractMessageBase.stringResource(composer14, StringResourceIds.shields_ublock_dashboard), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131070);
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) composerArg;
                int intValue15 = (Integer) changedArg;
                if ((intValue15 & 17) == 16) {
                    ComposerImpl composerImpl15 = (ComposerImpl) composer15;
                    if (composerImpl15.getSkipping()) {
                        composerImpl15.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // auth_sign_in is used only by variant 14.
                Text.text(AbstractMessageBase.stringResource(composer15, StringResourceIds.auth_sign_in), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 131070);
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) composerArg;
                int intValue16 = (Integer) changedArg;
                if ((intValue16 & 17) == 16) {
                    ComposerImpl composerImpl16 = (ComposerImpl) composer16;
                    if (composerImpl16.getSkipping()) {
                        composerImpl16.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Second use of cancel after case 6; case 19 uses it a third time.
                Text.text(AbstractMessageBase.stringResource(composer16, StringResourceIds.cancel), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 131070);
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) composerArg;
                int intValue17 = (Integer) changedArg;
                if ((intValue17 & 17) == 16) {
                    ComposerImpl composerImpl17 = (ComposerImpl) composer17;
                    if (composerImpl17.getSkipping()) {
                        composerImpl17.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // favorites_export pairs with favorites_import in case 27; each appears once.
                Text.text(AbstractMessageBase.stringResource(composer17, StringResourceIds.favorites_export), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 131070);
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) composerArg;
                int intValue18 = (Integer) changedArg;
                if ((intValue18 & 17) == 16) {
                    ComposerImpl composerImpl18 = (ComposerImpl) composer18;
                    if (composerImpl18.getSkipping()) {
                        composerImpl18.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // clear_history differs from the plain clear resource of cases 2 and 18.
                Text.text(AbstractMessageBase.stringResource(composer18, StringResourceIds.clear_history), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 131070);
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) composerArg;
                int intValue19 = (Integer) changedArg;
                if ((intValue19 & 17) == 16) {
                    ComposerImpl composerImpl19 = (ComposerImpl) composer19;
                    if (composerImpl19.getSkipping()) {
                        composerImpl19.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same resource as case 2, so variants 2 and 18 render the same text.
                Text.text(AbstractMessageBase.stringResource(composer19, StringResourceIds.clear), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 131070);
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) composerArg;
                int intValue20 = (Integer) changedArg;
                if ((intValue20 & 17) == 16) {
                    ComposerImpl composerImpl20 = (ComposerImpl) composer20;
                    if (composerImpl20.getSkipping()) {
                        composerImpl20.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Third branch labelled with cancel, after cases 6 and 15.
                Text.text(AbstractMessageBase.stringResource(composer20, StringResourceIds.cancel), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 131070);
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) composerArg;
                int intValue21 = (Integer) changedArg;
                if ((intValue21 & 17) == 16) {
                    ComposerImpl composerImpl21 = (ComposerImpl) composer21;
                    if (composerImpl21.getSkipping()) {
                        composerImpl21.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Third use of tor_connections_title, after cases 1 and 8.
                Text.text(AbstractMessageBase.stringResource(composer21, StringResourceIds.tor_connections_title), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 131070);
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) composerArg;
                int intValue22 = (Integer) changedArg;
                if ((intValue22 & 17) == 16) {
                    ComposerImpl composerImpl22 = (ComposerImpl) composer22;
                    if (composerImpl22.getSkipping()) {
                        composerImpl22.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Variants 21, 22 and 23 each render a different site_compat resource.
                Text.text(AbstractMessageBase.stringResource(composer22, StringResourceIds.site_compat_use_standard), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 131070);
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) composerArg;
                int intValue23 = (Integer) changedArg;
                if ((intValue23 & 17) == 16) {
                    ComposerImpl composerImpl23 = (ComposerImpl) composer23;
                    if (composerImpl23.getSkipping()) {
                        composerImpl23.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // site_compat_clear_choice appears only in this branch.
                Text.text(AbstractMessageBase.stringResource(composer23, StringResourceIds.site_compat_clear_choice), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 131070);
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) composerArg;
                int intValue24 = (Integer) changedArg;
                if ((intValue24 & 17) == 16) {
                    ComposerImpl composerImpl24 = (ComposerImpl) composer24;
                    if (composerImpl24.getSkipping()) {
                        composerImpl24.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // site_compat_restore_rule closes the run of site_compat labels.
                Text.text(AbstractMessageBase.stringResource(composer24, StringResourceIds.site_compat_restore_rule), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 131070);
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) composerArg;
                int intValue25 = (Integer) changedArg;
                if ((intValue25 & 17) == 16) {
                    ComposerImpl composerImpl25 = (ComposerImpl) composer25;
                    if (composerImpl25.getSkipping()) {
                        composerImpl25.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Repeats the resource of case 3, so variants 3 and 24 render identical text.
                Text.text(AbstractMessageBase.stringResource(composer25, StringResourceIds.default_browser_set_button), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 131070);
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) composerArg;
                int intValue26 = (Integer) changedArg;
                if ((intValue26 & 17) == 16) {
                    ComposerImpl composerImpl26 = (ComposerImpl) composer26;
                    if (composerImpl26.getSkipping()) {
                        composerImpl26.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // settings_updates_get and settings_updates_open_products in the next case are
                // separate resources.
                Text.text(AbstractMessageBase.stringResource(composer26, StringResourceIds.settings_updates_get), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 131070);
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) composerArg;
                int intValue27 = (Integer) changedArg;
                if ((intValue27 & 17) == 16) {
                    ComposerImpl composerImpl27 = (ComposerImpl) composer27;
                    if (composerImpl27.getSkipping()) {
                        composerImpl27.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // settings_updates_open_products is used only by variant 26.
                Text.text(AbstractMessageBase.stringResource(composer27, StringResourceIds.settings_updates_open_products), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 131070);
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) composerArg;
                int intValue28 = (Integer) changedArg;
                if ((intValue28 & 17) == 16) {
                    ComposerImpl composerImpl28 = (ComposerImpl) composer28;
                    if (composerImpl28.getSkipping()) {
                        composerImpl28.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // favorites_import is unique to variant 27.
                Text.text(AbstractMessageBase.stringResource(composer28, StringResourceIds.favorites_import), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 131070);
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) composerArg;
                int intValue29 = (Integer) changedArg;
                if ((intValue29 & 17) == 16) {
                    ComposerImpl composerImpl29 = (ComposerImpl) composer29;
                    if (composerImpl29.getSkipping()) {
                        composerImpl29.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Fourth and last use of tor_connections_title, after cases 1, 8 and 20.
                Text.text(AbstractMessageBase.stringResource(composer29, StringResourceIds.tor_connections_title), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 131070);
                return Unit.INSTANCE;
            // Any variant outside 0 to 28 lands here, including negative bytes and values 29 to
            // 127.
            default:
                Composer composer30 = (Composer) composerArg;
                int intValue30 = (Integer) changedArg;
                if ((intValue30 & 17) == 16) {
                    ComposerImpl composerImpl30 = (ComposerImpl) composer30;
                    if (composerImpl30.getSkipping()) {
                        composerImpl30.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // tor_close_space is reachable only through this default branch.
                Text.text(AbstractMessageBase.stringResource(composer30, StringResourceIds.tor_close_space), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer30, 0, 0, 131070);
                return Unit.INSTANCE;
        }
    }
}
