/*
 * Renders one row for the item at a given index, as a four-argument composable function taking a
 * scope, an index, a Composer and a change mask. kind picks the row type. Kinds 0 and 1 show a
 * HistoryEntry or TypedEntry as a text row, with a remembered click action built from onSelect and
 * the entry. Any other kind shows a SearchEngine as a full-width clickable row with a radio button
 * and its name. In that row, onSelect holds the selected engine and content is a
 * BrowserSessionModel. Each branch works out which inputs changed and skips its body when the
 * composer allows.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchEngineRowContent extends Lambda<Object> implements Function4<Object, Object, Object, Object, Object> {
  public final byte kind;
  /**
   * Read with the index argument in every branch; an index outside the list makes List.get throw
   * IndexOutOfBoundsException.
   */
  public final List items;
  /**
   * An IconState in kinds 0 and 1 and a BrowserSessionModel otherwise. onSelect is a Function1 in
   * kinds 0 and 1 and a MutableState otherwise. A wrong type fails at the cast.
   */
  public final Object content;
  public final Object onSelect;

  public SearchEngineRowContent(List items, Object content, Object onSelect, byte kind) {
    super(4);
    this.kind = kind;
    this.items = items;
    this.content = content;
    this.onSelect = onSelect;
  }

  @Override
  public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
    Modifier modifierCompanion = Modifier.Companion;
    Unit unit = Unit.INSTANCE;
    // The value rememberedValue yields for a slot with nothing stored; each branch compares
    // against it before reusing a remembered action.
    SlotMarker empty = ComposerDefaults.Empty;
    switch (this.kind) {
      case 0: {
        Scope itemScope = (Scope) scope;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Function1 onClick = (Function1) onSelect;
        int dirty;
        // Bits 0x6 of changed carry itemScope's state. When the caller left them at zero, changed
        // decides them here: 4 if it returns true, 2 otherwise.
        if ((changed & 6) == 0) {
          dirty = (!((ComposerImpl) composer).changed(itemScope) ? 2 : 4) | changed;
        } else {
          dirty = changed;
        }
        // The same for index in bits 0x30: 32 if changedInt returns true, 16 otherwise.
        if ((changed & 0x30) == 0) {
          dirty |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
        }
        // nothing changed: let the composer skip this item
        if ((dirty & 0x93) == 146) {
          ComposerImpl skipping = (ComposerImpl) composer;
          if (skipping.getSkipping()) {
            skipping.skipToGroupEnd();
            return unit;
          }
        }
        HistoryEntry entry = (HistoryEntry) items.get(index);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This group start is balanced by the endReplaceableGroup(false) before the branch
        // returns, so no path after it may return early.
        composerImpl.startReplaceableGroup(-1478965799);
        String title = entry.title;
        String detail = entry.detail;
        // Passes the index bits on, shifted. For dirty 146: dirty & 0x7e is 18, shifted left by 3
        // is 144, masked with 0x380 is 128, and with 6 set the flags are 134.
        Modifier itemModifier = ItemModifiers.itemModifier(modifierCompanion, (IconState) content, index, composerImpl, (dirty & 0x7e) << 3 & 0x380 | 6);
        // Uses | rather than || so both changed and changedInstance always run. The action is kept in the composer and
        // rebuilt only when onClick or entry differs, or when nothing was stored yet.
        boolean invalid = composerImpl.changed(onClick) | composerImpl.changedInstance(entry);
        Object clickAction = composerImpl.rememberedValue();
        if (invalid || clickAction == empty) {
          clickAction = new EntryClickAction(onClick, entry, (byte) 2);
          composerImpl.updateRememberedValue(clickAction);
        }
        // Only title, detail, the item modifier and the remembered action vary per row; the other
        // arguments are fixed values.
        Closing.entryRow(title, detail, null, itemModifier, (ValueSupplier) clickAction, null, composerImpl, 196608, 4);
        // Closes the group opened by startReplaceableGroup. The skip path above returns before
        // that group opens, so it has nothing to close.
        composerImpl.endReplaceableGroup(false);
        return unit;
      }
      case 1: {
        Scope itemScope = (Scope) scope;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Function1 onClick = (Function1) onSelect;
        int dirty;
        if ((changed & 6) == 0) {
          // Same change tracking as kind 0, with the operands of | in the other order.
          dirty = changed | (!((ComposerImpl) composer).changed(itemScope) ? 2 : 4);
        } else {
          dirty = changed;
        }
        if ((changed & 0x30) == 0) {
          dirty |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
        }
        // nothing changed: let the composer skip this item
        if ((dirty & 0x93) == 146) {
          ComposerImpl skipping = (ComposerImpl) composer;
          if (skipping.getSkipping()) {
            skipping.skipToGroupEnd();
            return unit;
          }
        }
        TypedEntry entry = (TypedEntry) items.get(index);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // From here the branch follows kind 0, with two differences. The title is a string
        // resource picked by Closing.typeLabel for entry.type, and the action is a
        // TypedEntryClickAction.
        composerImpl.startReplaceableGroup(-339005731);
        String title = AbstractMessageBase.stringResource(composerImpl, Closing.typeLabel(entry.type));
        String detail = entry.detail;
        Modifier itemModifier = ItemModifiers.itemModifier(modifierCompanion, (IconState) content, index, composerImpl, (dirty & 0x7e) << 3 & 0x380 | 6);
        boolean invalid = composerImpl.changed(onClick) | composerImpl.changedInstance(entry);
        Object clickAction = composerImpl.rememberedValue();
        if (invalid || clickAction == empty) {
          clickAction = new TypedEntryClickAction(onClick, entry, (byte) 0);
          composerImpl.updateRememberedValue(clickAction);
        }
        Closing.entryRow(title, detail, null, itemModifier, (ValueSupplier) clickAction, null, composerImpl, 196608, 4);
        composerImpl.endReplaceableGroup(false);
        return unit;
      }
      default: {
        Scope itemScope = (Scope) scope;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        MutableState selectedEngine = (MutableState) onSelect;
        BrowserSessionModel store = (BrowserSessionModel) content;
        int dirty;
        if ((changed & 6) == 0) {
          dirty = changed | (!((ComposerImpl) composer).changed(itemScope) ? 2 : 4);
        } else {
          dirty = changed;
        }
        // nothing changed: let the composer skip this item
        if ((((changed & 0x30) == 0 ? dirty | (((ComposerImpl) composer).changedInt(index) ? 32 : 16) : dirty) & 0x93) == 146) {
          ComposerImpl skipping = (ComposerImpl) composer;
          if (skipping.getSkipping()) {
            skipping.skipToGroupEnd();
            return unit;
          }
        }
        SearchEngine engine = (SearchEngine) items.get(index);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-170927527);
        FillElement fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth;
        // The row action is rebuilt when the engine's ordinal or the store instance differs, or
        // when nothing was remembered yet.
        boolean invalid = composerImpl.changedInt(engine.ordinal()) | composerImpl.changedInstance(store);
        Object rowClick = composerImpl.rememberedValue();
        if (invalid || rowClick == empty) {
          rowClick = new SearchEngineSelectAction(engine, store, selectedEngine, (byte) 0);
          composerImpl.updateRememberedValue(rowClick);
        }
        // The row fills the width, reacts to clicks through the remembered action, and gets
        // padding of 0 and 4 via PaddingKt.padding.
        Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.ClickableKt.clickable(fillElement, false, null,
            (ValueSupplier) rowClick, 7), 0.0F, 4.0F, 1);
        VerticalAlignment verticalAlignment = Alignment.CENTER_VERTICALLY;
        RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Alignment.START, verticalAlignment, composerImpl, 48);
        // Captured before the node starts and applied to it below, together with the measure
        // policy and the materialized modifier.
        int compoundKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
        Modifier materialized = ComposeRuntime.materializeModifier(composerImpl, rowModifier);
        ComposeUiNode.Companion.getClass();
        ComposeUiNodeCompanion nodeFactory = ComposeUiNodeCompanion.Constructor;
        // startReusableNode is balanced by endReplaceableGroup(true) at the end. Keep that before
        // endReplaceableGroup(false), the reverse order of startReusableNode and startReplaceableGroup.
        composerImpl.startReusableNode();
        // inserting is true on first composition, so a new node is created; otherwise the existing
        // node is reused.
        if (composerImpl.inserting) {
          composerImpl.createNode(nodeFactory);
        } else {
          composerImpl.useNode();
        }
        Updater.set(composerImpl, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy);
        Updater.set(composerImpl, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap);
        // The key hash is written when inserting or when the remembered value no longer equals it,
        // so unchanged rows skip the write.
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
          CodegenUtils.applyCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
        }
        Updater.set(composerImpl, ComposeUiNodeCompanion.SetModifier, materialized);
        // Compares by reference with the engine in selectedEngine. Reading getValue during
        // composition makes this row recompose when that state changes.
        boolean isSelected = (SearchEngine) selectedEngine.getValue() == engine;
        // A second remembered slot with the same keys holds the radio's own action, built with
        // byte 1 instead of 0.
        boolean radioInvalid = composerImpl.changedInt(engine.ordinal()) | composerImpl.changedInstance(store);
        Object radioClick = composerImpl.rememberedValue();
        if (radioInvalid || radioClick == empty) {
          radioClick = new SearchEngineSelectAction(engine, store, selectedEngine, (byte) 1);
          composerImpl.updateRememberedValue(radioClick);
        }
        ValueSupplier onRadioClick = (ValueSupplier) radioClick;
        long selectedColor = ColorData.ACCENT;
        long unselectedColor = ColorData.UNSPECIFIED;
        ColorScheme colorScheme = (ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme);
        RadioButtonColors defaultColors = colorScheme.defaultRadioButtonColors;
        // The default colors are built once per colorScheme and stored in its
        // defaultRadioButtonColors field for later rows.
        if (defaultColors == null) {
          // Both disabled colors use the same scheme token at 0.38 alpha.
          defaultColors = new RadioButtonColors(ColorSchemeKt.fromToken(colorScheme, 26), ColorSchemeKt.fromToken(colorScheme, 19),
              ColorData.withAlpha(0.38F, ColorSchemeKt.fromToken(colorScheme, 18)),
              ColorData.withAlpha(0.38F, ColorSchemeKt.fromToken(colorScheme, 18)));
          colorScheme.defaultRadioButtonColors = defaultColors;
        }
        // 16L marks an unspecified color, which falls back to the defaults
        long resolvedSelected = selectedColor == 16L ? defaultColors.selectedColor : selectedColor;
        long disabledSelected;
        long disabledUnselected;
        // A specified unselectedColor is used for the unselected color and both disabled colors;
        // otherwise all three come from defaultColors.
        if (unselectedColor != 16L) {
          disabledSelected = unselectedColor;
          disabledUnselected = disabledSelected;
        } else {
          unselectedColor = defaultColors.unselectedColor;
          disabledSelected = defaultColors.disabledSelectedColor;
          disabledUnselected = defaultColors.disabledUnselectedColor;
        }
        // Gets the selected state, the remembered radio action and a new RadioButtonColors holding
        // the four resolved colors.
        RadioButtonKt.radioButton(isSelected, onRadioClick, null, false, new RadioButtonColors(resolvedSelected, unselectedColor, disabledSelected, disabledUnselected), composerImpl, 0);
        int nameRes;
        // Ordinals 0 to 3 map to the four name strings. Any other ordinal calls Branches.noWhenBranchMatched() and
        // returns null instead of unit.
        switch (engine.ordinal()) {
          case 0:
            nameRes = R.string.search_engine_duckduckgo;
            break;
          case 1:
            nameRes = R.string.search_engine_brave;
            break;
          case 2:
            nameRes = R.string.search_engine_startpage;
            break;
          case 3:
            nameRes = R.string.search_engine_google;
            break;
          default:
            Branches.noWhenBranchMatched();
            return null;
        }
        // The name text uses the bodyLarge style of the typography read from LocalTypography.
        Text.text(AbstractMessageBase.stringResource(composerImpl, nameRes), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
            ((Typography) composerImpl.consume(ThemeLocals.LocalTypography)).bodyLarge, composerImpl, 0, 0, 65534);
        composerImpl.endReplaceableGroup(true);
        composerImpl.endReplaceableGroup(false);
        return unit;
      }
    }
  }
}
