/*
 * Draws one row of a lazy list, picking the row type from kind: a titled list item, a bookmark, or
 * a download with a status line and an action button. invoke first merges the caller's change
 * flags with the composer's own comparisons of scope and index, and skips the whole row when
 * nothing changed and the composer allows skipping. Otherwise it opens a replaceable group, emits
 * a row node with a weighted column node inside it, and fills the column with texts. It then
 * closes the nodes in reverse order, adds a divider and closes the group. Click handlers are
 * remembered in the composer slot table and rebuilt only when their inputs change.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

/**
 * Arity-four lambda called as (item scope, index, composer, changed flags); its result is always
 * Unit, or null on an unmatched download state.
 */
public final class DownloadItemLambda extends Lambda<Object> implements Function4<Object, Object, Object, Object, Object> {
    /**
     * 0 selects ListItem rows, 1 selects BookmarkEntry rows, and any other value selects
     * DownloadEntry rows; it also fixes the type that holder must have.
     */
    public final byte kind;
    /**
     * Read by the index argument; each element must be the type that kind expects, or the cast in
     * invoke throws ClassCastException.
     */
    public final List items;
    /**
     * A Function1 click callback for kinds 0 and 1, and an IconState passed to
     * ItemModifiers.itemModifier for every other kind.
     */
    public final Object holder;

    public DownloadItemLambda(List items, Object holder, byte kind) {
        // Declares arity 4 to the Kotlin Lambda base class, matching Function4.
        super(4);
        this.kind = kind;
        this.items = items;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Marks an empty remembered slot; it is compared by identity to decide whether a handler
        // must be created.
        SingletonMarker empty = ComposerDefaults.Empty;
        Modifier modifierDefault = Modifier.Companion;
        switch (this.kind) {
            case 0: {
                Scope itemScope = (Scope) scope;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int callerFlags = ((Number) changedArg).intValue();
                Function1 onClick = (Function1) holder;
                int flags;
                // Bits 6 clear means the caller did not say whether the scope changed, so the
                // composer compares it: 4 means changed, 2 means the same.
                if ((callerFlags & 6) == 0) {
                    flags = callerFlags | (((ComposerImpl) composer).changed(itemScope) ? 4 : 2);
                } else {
                    flags = callerFlags;
                }
                // Index bits 0x30 are filled the same way (32 changed, 16 same). The row is
                // skipped only when masking with 0x93 leaves exactly 146, which means bits 2, 16
                // and 128 are set and bit 1 is clear. Example: callerFlags 128 with scope and
                // index both unchanged gives 128|2|16 = 146, so the row skips if the composer is
                // skipping. callerFlags 0 gives 18, so the row never skips.
                if ((((callerFlags & 0x30) == 0 ? flags | (((ComposerImpl) composer).changedInt(index) ? 32 : 16) : flags) & 0x93) == 146) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                // index must lie inside items, or List.get throws.
                ListItem listItem = (ListItem) items.get(index);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Each kind opens its group with its own key, so rows of different kinds are not
                // confused with one another in the slot table.
                composerImpl.startReplaceableGroup(-629052186);
                FillElement fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth;
                // Uses the non-short-circuit | so that both comparisons always run and record
                // their current values in the composer.
                boolean changed = composerImpl.changed(onClick) | composerImpl.changedInstance(listItem);
                Object rememberedValue = composerImpl.rememberedValue();
                // A new ItemClickHandler is built only when the callback or the item changed, or
                // the slot is still empty. Otherwise the stored instance is reused, which keeps
                // the clickable modifier input the same across recompositions.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ItemClickHandler(onClick, listItem, (byte) 1);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // The full-width clickable modifier is wrapped in padding with the arguments 0, 8
                // and mask 1.
                Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.ClickableKt.clickable(fillElement, false, null,
                        (ValueSupplier) rememberedValue, 7), 0.0F, 8.0F, 1);
                VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
                // The children of the row are laid out from the start and centered vertically.
                MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Alignment.START, centerVertically, composerImpl, 48);
                int rowKeyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
                Modifier rowModifier = ComposeRuntime.materializeModifier(composerImpl, padded);
                ComposeUiNode.Companion.getClass();
                Function0 function0 = ComposeUiNodeCompanion.Constructor;
                // On first composition a new UI node is created with the shared constructor. On
                // recomposition the existing node is reused. The same order is repeated for the
                // column below.
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(function0);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
                // The measure policy and the composition locals are written through Updater.set,
                // which applies a value to the node.
                Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
                Function2 setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
                Updater.set(composerImpl, setLocals, rowLocals);
                Function2 setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                // The compound key hash is written only when the node is new or the stored hash
                // differs, which avoids a redundant update on each recomposition.
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                    CodegenUtils.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                }
                Function2 setModifier = ComposeUiNodeCompanion.SetModifier;
                Updater.set(composerImpl, setModifier, rowModifier);
                // The column gets a row weight, so it takes the space the row allots to weighted
                // children.
                Modifier weighted = RowScopeInstance.weight(modifierDefault);
                ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Alignment.TOP, Alignment.START, composerImpl, 0);
                int columnKeyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
                Modifier columnModifier = ComposeRuntime.materializeModifier(composerImpl, weighted);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(function0);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
                Updater.set(composerImpl, setLocals, columnLocals);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                    CodegenUtils.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                }
                Updater.set(composerImpl, setModifier, columnModifier);
                // The title field is turned into a string-resource id by Closing.labelRes and then
                // resolved through the composer.
                String title = StringResourceIds.getResourceString(composerImpl, Closing.labelRes(listItem.title));
                CompositionLocal typographyLocal = ThemeLocals.LocalTypography;
                // The title uses bodyLarge typography. The color and other arguments are zero, so
                // the text falls back to its defaults.
                Text.text(title, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, ((Typography) composerImpl.consume(typographyLocal)).bodyLarge, composerImpl, 0, 3120, 55294);
                String subtitle = listItem.subtitle;
                TextStyle secondaryStyle = ((Typography) composerImpl.consume(typographyLocal)).bodyMedium;
                // The subtitle uses bodyMedium in ColorData.SECONDARY_TEXT and otherwise matches
                // the title call.
                Text.text(subtitle, null, ColorData.SECONDARY_TEXT, 0L, 0L, null, 0L, 2, false, 1, 0, secondaryStyle, composerImpl, 0, 3120, 55290);
                // The first end(true) closes the column node and the second closes the row node.
                // The divider is therefore emitted after the row, and end(false) closes the
                // replaceable group opened at the start.
                composerImpl.end(true);
                composerImpl.end(true);
                Preconditions.divider(null, 0.0F, 0L, composerImpl, 0);
                composerImpl.end(false);
                return unit;
            }
            // The bookmark row repeats the flag handling, skip test and node structure of kind 0,
            // with a third text line that is optional.
            case 1: {
                Scope itemScope = (Scope) scope;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int callerFlags = ((Number) changedArg).intValue();
                Function1 onClick = (Function1) holder;
                int flags;
                if ((callerFlags & 6) == 0) {
                    flags = callerFlags | (((ComposerImpl) composer).changed(itemScope) ? 4 : 2);
                } else {
                    flags = callerFlags;
                }
                if ((((callerFlags & 0x30) == 0 ? flags | (((ComposerImpl) composer).changedInt(index) ? 32 : 16) : flags) & 0x93) == 146) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                BookmarkEntry bookmarkEntry = (BookmarkEntry) items.get(index);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // This is the group key for the bookmark row, different from the keys of the other
                // kinds.
                composerImpl.startReplaceableGroup(-1241551217);
                FillElement fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth;
                boolean changed = composerImpl.changed(onClick) | composerImpl.changedInstance(bookmarkEntry);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == empty) {
                    // A BookmarkClickHandler is remembered under the same rule as in kind 0: it is
                    // rebuilt when the callback or the entry changes.
                    rememberedValue = new BookmarkClickHandler(onClick, bookmarkEntry, (byte) 1);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.ClickableKt.clickable(fillElement, false, null,
                        (ValueSupplier) rememberedValue, 7), 0.0F, 8.0F, 1);
                VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
                MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Alignment.START, centerVertically, composerImpl, 48);
                int rowKeyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
                Modifier rowModifier = ComposeRuntime.materializeModifier(composerImpl, padded);
                ComposeUiNode.Companion.getClass();
                Function0 function0 = ComposeUiNodeCompanion.Constructor;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(function0);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
                Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
                Function2 setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
                Updater.set(composerImpl, setLocals, rowLocals);
                Function2 setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                    CodegenUtils.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                }
                Function2 setModifier = ComposeUiNodeCompanion.SetModifier;
                Updater.set(composerImpl, setModifier, rowModifier);
                Modifier weighted = RowScopeInstance.weight(modifierDefault);
                ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Alignment.TOP, Alignment.START, composerImpl, 0);
                int columnKeyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
                Modifier columnModifier = ComposeRuntime.materializeModifier(composerImpl, weighted);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(function0);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
                Updater.set(composerImpl, setLocals, columnLocals);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                    CodegenUtils.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                }
                Updater.set(composerImpl, setModifier, columnModifier);
                String titleOrUrl = bookmarkEntry.title;
                String folder = bookmarkEntry.folder;
                // Blank titles fall back to the URL
                String heading = StringUtils.isBlank(titleOrUrl) ? bookmarkEntry.url : titleOrUrl;
                CompositionLocal typographyLocal = ThemeLocals.LocalTypography;
                Text.text(heading, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, ((Typography) composerImpl.consume(typographyLocal)).bodyLarge, composerImpl, 0, 3120, 55294);
                // The URL is always shown on the second line, even when it already stands in as
                // the heading.
                String url = bookmarkEntry.url;
                TextStyle secondaryStyle = ((Typography) composerImpl.consume(typographyLocal)).bodyMedium;
                long secondaryColor = ColorData.SECONDARY_TEXT;
                Text.text(url, null, secondaryColor, 0L, 0L, null, 0L, 2, false, 1, 0, secondaryStyle, composerImpl, 0, 3120, 55290);
                // The folder line is shown only when folder is not blank. Each branch opens its
                // own group with its own key, so switching between the two keeps the slot table
                // consistent.
                if (!StringUtils.isBlank(folder)) {
                    composerImpl.startReplaceableGroup(271584650);
                    // The folder name is formatted into the favorites_in_folder resource string.
                    Text.text(StringResourceIds.getString(StringResourceIds.favorites_in_folder, new Object[]{folder}, composerImpl), null, secondaryColor, 0L, 0L, null, 0L, 2,
                            false, 1, 0, ((Typography) composerImpl.consume(typographyLocal)).bodyMedium, composerImpl, 0, 3120, 55290);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceableGroup(272148850);
                    composerImpl.end(false);
                }
                composerImpl.end(true);
                composerImpl.end(true);
                Preconditions.divider(null, 0.0F, 0L, composerImpl, 0);
                composerImpl.end(false);
                return unit;
            }
            // This download row takes its click behaviour from ItemModifiers.itemModifier instead
            // of a clickable handler, and adds a trailing icon button.
            default: {
                Scope itemScope = (Scope) scope;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int callerFlags = ((Number) changedArg).intValue();
                int flags;
                if ((callerFlags & 6) == 0) {
                    flags = callerFlags | (((ComposerImpl) composer).changed(itemScope) ? 4 : 2);
                } else {
                    flags = callerFlags;
                }
                // Unlike kinds 0 and 1, the index result is stored back into flags, because flags
                // is needed again for the modifier call below.
                if ((callerFlags & 0x30) == 0) {
                    flags |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
                }
                if ((flags & 0x93) == 146) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                // The entry is read by index, so index must be in range, as in the other kinds.
                DownloadEntry downloadEntry = (DownloadEntry) items.get(index);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(954806936);
                Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(ItemModifiers.itemModifier(androidx.compose.foundation.layout.SizeKt.fillMaxWidth,
                        (IconState) holder, index, composerImpl, (flags & 0x7e) << 3 & 0x380 | 6), 0.0F, 8.0F, 1);
                VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
                MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Alignment.START, centerVertically, composerImpl, 48);
                int rowKeyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
                Modifier rowModifier = ComposeRuntime.materializeModifier(composerImpl, padded);
                ComposeUiNode.Companion.getClass();
                Function0 function0 = ComposeUiNodeCompanion.Constructor;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(function0);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
                Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
                Function2 setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
                Updater.set(composerImpl, setLocals, rowLocals);
                Function2 setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                    CodegenUtils.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                }
                Function2 setModifier = ComposeUiNodeCompanion.SetModifier;
                Updater.set(composerImpl, setModifier, rowModifier);
                Modifier weighted = RowScopeInstance.weight(modifierDefault);
                ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Alignment.TOP, Alignment.START, composerImpl, 0);
                int columnKeyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
                Modifier columnModifier = ComposeRuntime.materializeModifier(composerImpl, weighted);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(function0);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
                Updater.set(composerImpl, setLocals, columnLocals);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                    CodegenUtils.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                }
                Updater.set(composerImpl, setModifier, columnModifier);
                // File name, state and downloaded bytes are read once and used by the title and
                // status lines.
                String name = downloadEntry.fileName;
                DownloadState downloadState = downloadEntry.state;
                long downloaded = downloadEntry.downloadedBytes;
                CompositionLocal typographyLocal = ThemeLocals.LocalTypography;
                Text.text(name, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, ((Typography) composerImpl.consume(typographyLocal)).bodyLarge, composerImpl, 0, 3120, 55294);
                // Ordinal 0 shows a running state with progress, ordinal 1 shows completion with a
                // byte count, and ordinal 2 shows failure with its message.
                int ordinal = downloadState.ordinal();
                String status;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Ordinals past 2 open and close an empty group, then call
                            // Branches.noWhenBranchMatched before returning.
                            composerImpl.startReplaceableGroup(-788411071);
                            composerImpl.end(false);
                            Branches.noWhenBranchMatched();
                            return null;
                        }
                        composerImpl.startReplaceableGroup(-788372727);
                        int failedRes = StringResourceIds.download_status_failed;
                        String errorMessage = downloadEntry.errorMessage;
                        // A null error message is replaced with an empty string before formatting.
                        status = StringResourceIds.getString(failedRes, new Object[]{errorMessage == null ? "" : errorMessage}, composerImpl);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceableGroup(-788378833);
                        // The text is the done label, then a dash, then the downloaded size from
                        // Closing.formatBytes.
                        status = StringResourceIds.getResourceString(composerImpl, StringResourceIds.download_status_done) + " \u2014 " + Closing.formatBytes(downloaded);
                        composerImpl.end(false);
                    }
                } else {
                    composerImpl.startReplaceableGroup(1329124871);
                    long total = downloadEntry.totalBytes;
                    // -1 when the total size is not known
                    int percent;
                    if (total <= 0L) {
                        percent = -1;
                    } else {
                        // Example: 512 downloaded of 2048 gives 100 * 512 / 2048 = 25, shown as
                        // "25%". 3000 of 2000 gives 150, which is clamped to 100.
                        percent = RangesKt.coerceIn((int) (100L * downloaded / total), 0, 100);
                    }
                    // A known total shows a percentage. An unknown total shows the formatted
                    // downloaded bytes instead.
                    if (percent >= 0) {
                        composerImpl.startReplaceableGroup(1329361587);
                        status = StringResourceIds.getString(StringResourceIds.download_status_running, new Object[]{percent + "%"}, composerImpl);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceableGroup(1329654165);
                        status = StringResourceIds.getString(StringResourceIds.download_bytes_unknown_total, new Object[]{Closing.formatBytes(downloaded)}, composerImpl);
                        composerImpl.end(false);
                    }
                    // This closes the outer group opened for the running-state branch, after its
                    // inner branch group.
                    composerImpl.end(false);
                }
                TextStyle statusStyle = ((Typography) composerImpl.consume(typographyLocal)).bodyMedium;
                // Failed downloads get ColorData.ERROR and every other state gets the secondary
                // text color. The status passes 2 where the other texts pass 1.
                Text.text(status, null, downloadState == DownloadState.FAILED ? ColorData.ERROR : ColorData.SECONDARY_TEXT, 0L, 0L, null, 0L, 2, false, 2, 0, statusStyle, composerImpl, 0, 3120,
                        55290);
                // The entry URL goes through UrlUtils.displayUrl before it is shown as the last
                // line.
                String displayUrl = UrlUtils.displayUrl(downloadEntry.url);
                TextStyle urlStyle = ((Typography) composerImpl.consume(typographyLocal)).bodyMedium;
                Text.text(displayUrl, null, ColorData.SECONDARY_TEXT, 0L, 0L, null, 0L, 0, false, 1, 0, urlStyle, composerImpl, 0, 3072, 57338);
                // Only the column is closed here, so the icon button below becomes the next child
                // of the row, beside the texts.
                composerImpl.end(true);
                // The cancel handler depends only on the entry, so it is rebuilt only when the
                // entry instance changes.
                boolean changed = composerImpl.changedInstance(downloadEntry);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new DownloadCancelHandler(downloadEntry);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // The remembered handler is passed to Checks.iconButton together with the shared
                // downloadActionIcon content.
                Checks.iconButton((ValueSupplier) rememberedValue, null, false, null, ComposableLambdas.downloadActionIcon, composerImpl, 196608, 30);
                // This closes the row. The divider and the end of the group follow, as in the
                // other kinds.
                composerImpl.end(true);
                Preconditions.divider(null, 0.0F, 0L, composerImpl, 0);
                composerImpl.end(false);
                return unit;
            }
        }
    }
}
