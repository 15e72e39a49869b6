/*
 * Renders one fixed label or icon per kind when called with a Composer and an Integer change mask,
 * and returns Unit on every path. Each branch runs the same skip test and then makes a single
 * Text.text or Icon.icon call, taking its label or content description from
 * AbstractMessageBase.stringResource. Most icons come from Icons methods. The copy, stop and
 * refresh icons are instead built inline from path commands and kept in static Icons fields, so
 * that cache is shared by every instance and every kind. Identical content appears under several
 * kinds, so changing one label may mean changing its twins as well.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds one of 29 fixed contents chosen by kind. invoke emits either a string resource through Text.text or
 * an icon through Icon.icon. The kind never changes after construction, so one instance always emits
 * the same thing.
 */
public final class ToolbarButtonContent implements Function2<Object, Object, Object> {
    /**
     * Only values 0 through 28 have their own branch; any other byte, negative ones included,
     * reaches the default branch, which emits the same auth_username text as kind 0.
     */
    public final byte kind;

    /**
     * The byte is stored with no range check, so a kind such as 29 or -1 is accepted here and only
     * shows up as default output when invoke runs.
     */
    public ToolbarButtonContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The same Unit.INSTANCE is returned whether a branch emitted content or took the skip
        // path, so a caller cannot tell the two apart from the result.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Only the low two bits of changedArg count. For example, 6 (binary 110) masks to 2 and
                // may return early, while 7 masks to 3 and always emits. The early return also
                // needs composerImpl.getSkipping() to be true, and then only skipToGroupEnd() runs.
                // The cast to ComposerImpl happens only on this path, so a Composer that is not a
                // ComposerImpl fails only when the mask gives 2. Every branch starts with this same
                // check.
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Every Text.text branch passes the same trailing arguments and differs only in
                // the resource id, so a styling change for these labels has to be repeated in
                // kinds 0, 1, 2, 6, 8, 10, 13, 14, 22 and 28 and in the default branch.
                Text.text(AbstractMessageBase.stringResource(composer, StringResourceIds.auth_username), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Differs from kind 0 only in using auth_password instead of auth_username; kind
                // 28 makes the same call with auth_title.
                Text.text(AbstractMessageBase.stringResource(composer, StringResourceIds.auth_password), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // clear_data_body is used only here, while the related clear_history and
                // clear_history_confirm texts sit under kinds 13 and 14.
                Text.text(AbstractMessageBase.stringResource(composer, StringResourceIds.clear_data_body), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The back arrow with the back description is emitted identically by kinds 3, 12,
                // 23 and 24, so each of them needs the same edit if that button changes.
                Icon.icon(Icons.arrowBack(), AbstractMessageBase.stringResource(composer, StringResourceIds.back), null, 0L, composer, 0, 12);
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Kinds 4 and 26 give the same bookmarks icon with a menu_bookmarks description,
                // kind 11 shows that icon with no description, and kind 10 shows menu_bookmarks as
                // plain text.
                Icon.icon(Icons.bookmarks(), AbstractMessageBase.stringResource(composer, StringResourceIds.menu_bookmarks), null, 0L, composer, 0, 12);
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // This is the only icon branch with a non-zero fourth argument, ColorData.ICON_TINT,
                // and the last argument is 4 rather than 12 alongside it. Case 27 is identical.
                Icon.icon(Icons.moreVert(), AbstractMessageBase.stringResource(composer, StringResourceIds.menu), null, ColorData.ICON_TINT, composer, 0, 4);
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // menu_new_tab appears only here; kind 21 uses a different resource, tor_new_tab,
                // and uses it as an icon description rather than as text.
                Text.text(AbstractMessageBase.stringResource(composer, StringResourceIds.menu_new_tab), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Kinds 7, 9 and 11 are the only branches that pass null as the content
                // description, and each of them passes 48 rather than 0 as the sixth argument.
                Icon.icon(Icons.add(), null, null, 0L, composer, 48, 12);
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // forward is shown here as text; kind 25 reuses the same resource as the
                // description of the forward arrow.
                Text.text(AbstractMessageBase.stringResource(composer, StringResourceIds.forward), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The forward arrow with no description; kind 25 emits the same icon with a
                // forward description.
                Icon.icon(Icons.arrowForward(), null, null, 0L, composer, 48, 12);
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Unlike kinds 4, 11 and 26, this branch draws no icon and shows only the
                // menu_bookmarks string.
                Text.text(AbstractMessageBase.stringResource(composer, StringResourceIds.menu_bookmarks), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Icon.icon(Icons.bookmarks(), null, null, 0L, composer, 48, 12);
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Icon.icon(Icons.arrowBack(), AbstractMessageBase.stringResource(composer, StringResourceIds.back), null, 0L, composer, 0, 12);
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The confirmation under kind 14 uses its own resource, so the title and the
                // confirmation strings can be edited independently.
                Text.text(AbstractMessageBase.stringResource(composer, StringResourceIds.clear_history), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Text.text(AbstractMessageBase.stringResource(composer, StringResourceIds.clear_history_confirm), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Kinds 15 and 17 are identical, the close icon with the remove description, so an
                // edit to one must be copied to the other.
                Icon.icon(Icons.close(), AbstractMessageBase.stringResource(composer, StringResourceIds.remove), null, 0L, composer, 0, 12);
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Build the icon once and cache it
                ImageVector icon = Icons.contentCopy;
                // Icons.contentCopy is assigned only after builder.build() returns, so the field holds either null
                // or a finished icon. While it is null, each call builds the icon again.
                if (icon == null) {
                    // Taking the relative steps as offsets from the current point, every
                    // coordinate of the three subpaths below stays between 1 and 23, within the
                    // range of the four 24.0f arguments.
                    VectorBuilder builder = new VectorBuilder("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    // One black SolidBrush fills all three subpaths, because they reach the
                    // builder through a single addPath call.
                    SolidBrush paint = new SolidBrush(ColorData.BLACK);
                    PathBuilder path = new PathBuilder((byte) 1);
                    path.moveTo(16.0f, 1.0f);
                    path.lineTo(4.0f, 1.0f);
                    // Worked trace: lineTo leaves the point at (4, 1), so this curve ends at (4 -
                    // 2, 1 + 2) = (2, 3); relativeVerticalTo(14) then reaches (2, 17), and
                    // relativeHorizontalTo(2) reaches (4, 17).
                    path.relativeCurveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    path.relativeVerticalTo(14.0f);
                    path.relativeHorizontalTo(2.0f);
                    path.lineTo(4.0f, 3.0f);
                    path.relativeHorizontalTo(12.0f);
                    // The first subpath returns to its start (16, 1) before close, so its outline
                    // runs from (16, 1) around to (4, 17) and back.
                    path.lineTo(16.0f, 1.0f);
                    path.close();
                    // The second subpath traces a rounded outline from (19, 5) through (6, 7), (8,
                    // 23) and (21, 21) and back to its start.
                    path.moveTo(19.0f, 5.0f);
                    path.lineTo(8.0f, 5.0f);
                    path.relativeCurveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    path.relativeVerticalTo(14.0f);
                    path.relativeCurveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.relativeHorizontalTo(11.0f);
                    path.relativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.lineTo(21.0f, 7.0f);
                    path.relativeCurveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    path.close();
                    // The third subpath is the straight-edged rectangle with corners (8, 7) and
                    // (19, 21), lying inside the second outline.
                    path.moveTo(19.0f, 21.0f);
                    path.lineTo(8.0f, 21.0f);
                    path.lineTo(8.0f, 7.0f);
                    path.relativeHorizontalTo(11.0f);
                    path.relativeVerticalTo(14.0f);
                    path.close();
                    // addPath runs once, after the last close, so all three subpaths enter the
                    // icon as one path with one paint.
                    VectorBuilder.addPath(builder, path.nodes, paint);
                    icon = builder.build();
                    Icons.contentCopy = icon;
                }
                // The cached or freshly built icon is drawn with copy_address as its description
                // and with no size modifier, unlike kinds 18 and 19.
                Icon.icon(icon, AbstractMessageBase.stringResource(composer, StringResourceIds.copy_address), null, 0L, composer, 0, 12);
                return unit;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Icon.icon(Icons.close(), AbstractMessageBase.stringResource(composer, StringResourceIds.remove), null, 0L, composer, 0, 12);
                return unit;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Build the icon once and cache it
                ImageVector icon = Icons.stop;
                // Icons.stop is assigned only after builder.build() returns. Until then, every call rebuilds
                // the five-node icon.
                if (icon == null) {
                    VectorBuilder builder = new VectorBuilder("Filled.Stop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    SolidBrush paint = new SolidBrush(ColorData.BLACK);
                    // A capacity of 32 only presizes the list; just five nodes are added.
                    ArrayList nodes = new ArrayList(32);
                    // Read as a start at (6, 6), a step of 12 along x to (18, 6), a step of 12
                    // along y to (18, 18), an absolute move to x = 6 giving (6, 18), and a close
                    // back to (6, 6), the five nodes outline a 12 by 12 square.
                    nodes.add(new MoveToCommand(6.0f, 6.0f));
                    nodes.add(new RelativeHorizontalTo(12.0f));
                    nodes.add(new RelativeVerticalTo(12.0f));
                    nodes.add(new HorizontalTo(6.0f));
                    nodes.add(CloseCommand.INSTANCE);
                    // Unlike kinds 16 and 19, the nodes are listed directly instead of going
                    // through PathBuilder, so the list passed to addPath is this local one.
                    VectorBuilder.addPath(builder, nodes, paint);
                    icon = builder.build();
                    Icons.stop = icon;
                }
                // A 20.0f modifier from androidx.compose.foundation.layout.SizeKt.size fills the third
                // argument, and the last two ints become 384 and 8 instead of 0 and 12. Case 19
                // uses the same sizing.
                Icon.icon(icon, AbstractMessageBase.stringResource(composer, StringResourceIds.stop), androidx.compose.foundation.layout.SizeKt.size(Modifier.Companion, 20.0f), 0L, composer, 384, 8);
                return unit;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Build the icon once and cache it
                ImageVector icon = Icons.refresh;
                // Icons.refresh is assigned only after the full path is built, so later calls reuse the
                // finished icon.
                if (icon == null) {
                    VectorBuilder builder = new VectorBuilder("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    SolidBrush paint = new SolidBrush(ColorData.BLACK);
                    PathBuilder path = new PathBuilder((byte) 1);
                    // Traced from (17.65, 6.35): curveTo ends at (12, 4), the next relative curve
                    // at (4.01, 12), the reflective curve at (12, 20) and the curve after it at
                    // (19.73, 14); relativeHorizontalTo(-2.08) then gives (17.65, 14).
                    path.moveTo(17.65f, 6.35f);
                    path.curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                    path.relativeCurveTo(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                    path.relativeReflectiveCurveTo(3.57f, 8.0f, 7.99f, 8.0f);
                    path.relativeCurveTo(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                    path.relativeHorizontalTo(-2.08f);
                    // The inner edge runs back through (12, 18), (6, 12) and (12, 6) to (16.22,
                    // 7.78), and lineTo(13, 11) follows from there.
                    path.relativeCurveTo(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                    path.relativeCurveTo(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                    path.relativeReflectiveCurveTo(2.69f, -6.0f, 6.0f, -6.0f);
                    path.relativeCurveTo(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                    path.lineTo(13.0f, 11.0f);
                    path.relativeHorizontalTo(7.0f);
                    path.verticalTo(4.0f);
                    // From (13, 11) the steps reach (20, 11) and then (20, 4), and this final
                    // offset of (-2.35, +2.35) lands exactly on the start point (17.65, 6.35), so
                    // close joins two points that coincide.
                    path.relativeLineTo(-2.35f, 2.35f);
                    path.close();
                    VectorBuilder.addPath(builder, path.nodes, paint);
                    icon = builder.build();
                    Icons.refresh = icon;
                }
                // Kinds 18 and 19 are the only branches that pass a modifier; every other
                // Icon.icon call passes null in the third position.
                Icon.icon(icon, AbstractMessageBase.stringResource(composer, StringResourceIds.reload), androidx.compose.foundation.layout.SizeKt.size(Modifier.Companion, 20.0f), 0L, composer, 384, 8);
                return unit;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // This reuses the Icons.close() icon from cases 15 and 17, labelled with tor_close_space
                // instead of remove.
                Icon.icon(Icons.close(), AbstractMessageBase.stringResource(composer, StringResourceIds.tor_close_space), null, 0L, composer, 0, 12);
                return unit;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // publicIcon is used only here, described by tor_new_tab.
                Icon.icon(Icons.publicIcon(), AbstractMessageBase.stringResource(composer, StringResourceIds.tor_new_tab), null, 0L, composer, 0, 12);
                return unit;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // shields_title appears in no other branch of this class.
                Text.text(AbstractMessageBase.stringResource(composer, StringResourceIds.shields_title), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The same back arrow as kinds 3, 12 and 24.
                Icon.icon(Icons.arrowBack(), AbstractMessageBase.stringResource(composer, StringResourceIds.back), null, 0L, composer, 0, 12);
                return unit;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Icon.icon(Icons.arrowBack(), AbstractMessageBase.stringResource(composer, StringResourceIds.back), null, 0L, composer, 0, 12);
                return unit;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The only branch that gives the forward arrow a description; kind 9 draws the
                // same icon with none.
                Icon.icon(Icons.arrowForward(), AbstractMessageBase.stringResource(composer, StringResourceIds.forward), null, 0L, composer, 0, 12);
                return unit;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Identical to kind 4, so the two must change together.
                Icon.icon(Icons.bookmarks(), AbstractMessageBase.stringResource(composer, StringResourceIds.menu_bookmarks), null, 0L, composer, 0, 12);
                return unit;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Icon.icon(Icons.moreVert(), AbstractMessageBase.stringResource(composer, StringResourceIds.menu), null, ColorData.ICON_TINT, composer, 0, 4);
                return unit;
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // auth_title joins the auth_username and auth_password texts of kinds 0 and 1,
                // with the same call shape.
                Text.text(AbstractMessageBase.stringResource(composer, StringResourceIds.auth_title), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            // Any kind outside 0 through 28 lands here and gets the auth_username text, so an
            // out-of-range kind renders like kind 0 instead of failing.
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Text.text(AbstractMessageBase.stringResource(composer, StringResourceIds.auth_username), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
        }
    }
}
