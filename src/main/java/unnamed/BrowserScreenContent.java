/*
 * Draws a browser menu as a list of button rows when called with a scope, a composer and change
 * flags, and returns Unit. Each row takes its label and content from BrowserMenuRows and a click
 * action built from one held dependency, the theme and a byte selector. The composer remembers
 * each action, and the action is rebuilt only when the dependency it is keyed on changes. Dividers
 * split the rows into three blocks: four rows; then an optional bookmark row, three rows and four
 * optional rows; then three rows. The bookmark row needs a tab of kind NORMAL with a non-blank
 * url, while the four optional rows need only a tab with a non-blank url.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BrowserScreenContent implements TriFunction {

    /**
     * Passed into every action object built below, alongside the dependency that the action's row
     * is keyed on.
     */
    public final MutableState theme;
    public final Context context;
    public final BrowserSessionModel session;
    public final Producer headerState;
    public final Producer menuState;
    public final Producer footerState;
    public final Function1 toolbarState;
    /**
     * May be null; every read of it below is guarded by a null check first.
     */
    public final SessionRequest tab;

    /**
     * The parameter order differs from the field order, so callers must match this signature
     * rather than the field list.
     */
    public BrowserScreenContent(BrowserSessionModel session, Producer headerState, SessionRequest tab, Function1 toolbarState, Producer menuState, Context context, Producer footerState, MutableState theme) {
        this.session = session;
        this.headerState = headerState;
        this.tab = tab;
        this.toolbarState = toolbarState;
        this.menuState = menuState;
        this.context = context;
        this.footerState = footerState;
        this.theme = theme;
    }

    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        // The three arguments arrive as Object, so a caller passing other types fails here with a
        // ClassCastException.
        Scope scope = (Scope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        // Its only effect is to throw a NullPointerException when scope is null; the scope is not
        // used otherwise.
        scope.getClass();
        ComposerImpl skippingComposer;
        // All rows are skipped only when the flag test matches and the composer also reports it is
        // skipping; in every other case each row is drawn again.
        if ((changedFlags & 0x11) == 16 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
            skippingComposer.skipCurrentGroup();
        } else {
            ComposableLambda slot1Label = BrowserMenuRows.slot1Label;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Every row repeats this pattern: check its key, read the remembered value, and build
            // and store a new action only if the key changed or the slot still holds the Empty
            // marker. On a steady pass the same action object is reused, and rows keep the same
            // order on every pass.
            boolean slot1Changed = composerImpl.changed(session);
            Object slot1Action = composerImpl.rememberedValue();
            SlotMarker empty = ComposerDefaults.Empty;
            if (slot1Changed || slot1Action == empty) {
                // The byte picks which behaviour the shared TabActions class runs; slot 1 uses 5,
                // slot 2 uses 6, slot 4 uses 0 and the bookmark row uses 1.
                slot1Action = new TabActions(session, theme, (byte) 5);
                composerImpl.updateRememberedValue(slot1Action);
            }
            ButtonRow.render(slot1Label, (Producer) slot1Action, null, BrowserMenuRows.slot1Content, null, false, null, null, composerImpl, 3078, 500);
            ComposableLambda slot2Label = BrowserMenuRows.slot2Label;
            boolean slot2Changed = composerImpl.changed(session);
            Object slot2Action = composerImpl.rememberedValue();
            if (slot2Changed || slot2Action == empty) {
                slot2Action = new TabActions(session, theme, (byte) 6);
                composerImpl.updateRememberedValue(slot2Action);
            }
            ButtonRow.render(slot2Label, (Producer) slot2Action, null, BrowserMenuRows.slot2Content, null, false, null, null, composerImpl, 3078, 500);
            ComposableLambda slot3Label = BrowserMenuRows.slot3Label;
            boolean slot3Changed = composerImpl.changedInstance(headerState);
            Object slot3Action = composerImpl.rememberedValue();
            if (slot3Changed || slot3Action == empty) {
                slot3Action = new ProducerActions(headerState, theme, (byte) 0);
                composerImpl.updateRememberedValue(slot3Action);
            }
            ButtonRow.render(slot3Label, (Producer) slot3Action, null, BrowserMenuRows.slot3Content, null, false, null, null, composerImpl, 3078, 500);
            boolean tabEnabled;
            // The flag is true only when a tab exists and reports canGoForward, so it is false
            // whenever tab is null.
            if (tab != null && tab.canGoForward) {
                tabEnabled = true;
            } else {
                tabEnabled = false;
            }
            ComposableLambda slot4Label = BrowserMenuRows.slot4Label;
            boolean slot4Changed = composerImpl.changed(session);
            Object slot4Action = composerImpl.rememberedValue();
            if (slot4Changed || slot4Action == empty) {
                slot4Action = new TabActions(session, theme, (byte) 0);
                composerImpl.updateRememberedValue(slot4Action);
            }
            // The only row that gets tabEnabled, which sits where every other row passes false;
            // its last argument also differs from the 500 the other plain rows use.
            ButtonRow.render(slot4Label, (Producer) slot4Action, null, BrowserMenuRows.slot4Content, null, tabEnabled, null, null, composerImpl, 3078, 468);
            // Ends the first block of four rows.
            Preconditions.divider(null, 0.0F, 0L, composerImpl, 0);
            // All three ways of not drawing the bookmark row (null tab, blank url, kind other than
            // NORMAL) open and close an empty group with the same key, -839158879. The drawn case
            // uses its own key, so the group key shows which branch ran.
            if (tab != null) {
                String url = tab.url;
                if (!StringUtils.isBlank(url)) {
                    NavigationType navigationType = tab.kind;
                    // Throws a NullPointerException if the tab's kind is null before it is
                    // compared.
                    navigationType.getClass();
                    if (navigationType == NavigationType.NORMAL) {
                        composerImpl.startReplaceableGroup(-839974768);
                        session.getClass();
                        url.getClass();
                        // Looked up in the bookmark store on every pass and not remembered, so a
                        // url added or removed from the store shows on the next draw.
                        boolean isBookmarked = session.bookmarkStore.containsUrl(url);
                        // The same isBookmarked value feeds both the label lambda (byte 0) and the
                        // content lambda (byte 1), so the two always agree.
                        ComposableLambda bookmarkLabel = Delegate.composableLambda(1819968876, new BookmarkRowContent((byte) 0, isBookmarked), composerImpl);
                        // The bookmark action is keyed only on session, not on the url or on
                        // isBookmarked, so it is not rebuilt when those change.
                        boolean bookmarkChanged = composerImpl.changed(session);
                        Object bookmarkAction = composerImpl.rememberedValue();
                        if (bookmarkChanged || bookmarkAction == empty) {
                            bookmarkAction = new TabActions(session, theme, (byte) 1);
                            composerImpl.updateRememberedValue(bookmarkAction);
                        }
                        ButtonRow.render(bookmarkLabel, (Producer) bookmarkAction, null, Delegate.composableLambda(1914647727, new BookmarkRowContent((byte) 1, isBookmarked), composerImpl), null, false, null, null,
                                composerImpl, 3078, 500);
                        composerImpl.endReplaceableGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(-839158879);
                        composerImpl.endReplaceableGroup(false);
                    }
                } else {
                    composerImpl.startReplaceableGroup(-839158879);
                    composerImpl.endReplaceableGroup(false);
                }
            } else {
                composerImpl.startReplaceableGroup(-839158879);
                composerImpl.endReplaceableGroup(false);
            }
            ComposableLambda slot5Label = BrowserMenuRows.slot5Label;
            // Slots 5, 6, 7, 13 and 14 all key on toolbarState and build MenuOpenAction; only the
            // byte selector (0, 1, 2, 4, 5) tells them apart.
            boolean slot5Changed = composerImpl.changedInstance(toolbarState);
            Object slot5Action = composerImpl.rememberedValue();
            if (slot5Changed || slot5Action == empty) {
                slot5Action = new MenuOpenAction(toolbarState, theme, (byte) 0);
                composerImpl.updateRememberedValue(slot5Action);
            }
            ButtonRow.render(slot5Label, (Producer) slot5Action, null, BrowserMenuRows.slot5Content, null, false, null, null, composerImpl, 3078, 500);
            ComposableLambda slot6Label = BrowserMenuRows.slot6Label;
            boolean slot6Changed = composerImpl.changedInstance(toolbarState);
            Object slot6Action = composerImpl.rememberedValue();
            if (slot6Changed || slot6Action == empty) {
                slot6Action = new MenuOpenAction(toolbarState, theme, (byte) 1);
                composerImpl.updateRememberedValue(slot6Action);
            }
            ButtonRow.render(slot6Label, (Producer) slot6Action, null, BrowserMenuRows.slot6Content, null, false, null, null, composerImpl, 3078, 500);
            ComposableLambda slot7Label = BrowserMenuRows.slot7Label;
            boolean slot7Changed = composerImpl.changedInstance(toolbarState);
            Object slot7Action = composerImpl.rememberedValue();
            if (slot7Changed || slot7Action == empty) {
                slot7Action = new MenuOpenAction(toolbarState, theme, (byte) 2);
                composerImpl.updateRememberedValue(slot7Action);
            }
            ButtonRow.render(slot7Label, (Producer) slot7Action, null, BrowserMenuRows.slot7Content, null, false, null, null, composerImpl, 3078, 500);
            // Unlike the bookmark row, this block ignores the tab's kind and needs only a non-null
            // tab with a non-blank url.
            if (tab != null && !StringUtils.isBlank(tab.url)) {
                composerImpl.startReplaceableGroup(-837809263);
                ComposableLambda slot8Label = BrowserMenuRows.slot8Label;
                boolean slot8Changed = composerImpl.changedInstance(menuState);
                Object slot8Action = composerImpl.rememberedValue();
                if (slot8Changed || slot8Action == empty) {
                    // Byte 1 here, while slot 3 uses 0 with headerState and slot 12 uses 2 with
                    // footerState, so ProducerActions picks its behaviour from the byte, not from
                    // which producer it gets.
                    slot8Action = new ProducerActions(menuState, theme, (byte) 1);
                    composerImpl.updateRememberedValue(slot8Action);
                }
                ButtonRow.render(slot8Label, (Producer) slot8Action, null, BrowserMenuRows.slot8Content, null, false, null, null, composerImpl, 3078, 500);
                ComposableLambda slot9Label = BrowserMenuRows.slot9Label;
                // The non-short-circuit | makes both changed checks run on every pass, so the
                // composer sees the same number of calls whatever the first check returns.
                boolean slot9Changed = composerImpl.changed(session) | composerImpl.changed(tab);
                Object slot9Action = composerImpl.rememberedValue();
                if (slot9Changed || slot9Action == empty) {
                    slot9Action = new HtmlTokenSource(session, tab, (byte) 3);
                    composerImpl.updateRememberedValue(slot9Action);
                }
                // This row passes a composable (DesktopSiteCheckBox) where the other rows pass a content
                // string.
                ButtonRow.render(slot9Label, (Producer) slot9Action, null, null, Delegate.composableLambda(47034526, new DesktopSiteCheckBox(tab, session), composerImpl), false, null, null, composerImpl, 24582, 492);
                ComposableLambda slot10Label = BrowserMenuRows.slot10Label;
                // Keyed on both context and tab, so a new tab object rebuilds the action even when
                // context is unchanged; slots 10 and 11 differ only by the byte, 0 or 1.
                boolean slot10Changed = composerImpl.changed(context) | composerImpl.changed(tab);
                Object slot10Action = composerImpl.rememberedValue();
                if (slot10Changed || slot10Action == empty) {
                    slot10Action = new ContextActions(context, tab, theme, (byte) 0);
                    composerImpl.updateRememberedValue(slot10Action);
                }
                ButtonRow.render(slot10Label, (Producer) slot10Action, null, BrowserMenuRows.slot10Content, null, false, null, null, composerImpl, 3078, 500);
                ComposableLambda slot11Label = BrowserMenuRows.slot11Label;
                boolean slot11Changed = composerImpl.changed(context) | composerImpl.changed(tab);
                Object slot11Action = composerImpl.rememberedValue();
                if (slot11Changed || slot11Action == empty) {
                    slot11Action = new ContextActions(context, tab, theme, (byte) 1);
                    composerImpl.updateRememberedValue(slot11Action);
                }
                ButtonRow.render(slot11Label, (Producer) slot11Action, null, BrowserMenuRows.slot11Content, null, false, null, null, composerImpl, 3078, 500);
                composerImpl.endReplaceableGroup(false);
            } else {
                // An empty group with its own key keeps a group in this position when the four tab
                // rows are left out.
                composerImpl.startReplaceableGroup(-835948767);
                composerImpl.endReplaceableGroup(false);
            }
            // Ends the middle block; the last three rows follow whether or not a tab is present.
            Preconditions.divider(null, 0.0F, 0L, composerImpl, 0);
            ComposableLambda slot12Label = BrowserMenuRows.slot12Label;
            boolean slot12Changed = composerImpl.changedInstance(footerState);
            Object slot12Action = composerImpl.rememberedValue();
            if (slot12Changed || slot12Action == empty) {
                // Reuses ProducerActions with footerState; as with slots 3 and 8, the byte is what
                // picks the behaviour.
                slot12Action = new ProducerActions(footerState, theme, (byte) 2);
                composerImpl.updateRememberedValue(slot12Action);
            }
            ButtonRow.render(slot12Label, (Producer) slot12Action, null, BrowserMenuRows.slot12Content, null, false, null, null, composerImpl, 3078, 500);
            ComposableLambda slot13Label = BrowserMenuRows.slot13Label;
            boolean slot13Changed = composerImpl.changedInstance(toolbarState);
            Object slot13Action = composerImpl.rememberedValue();
            if (slot13Changed || slot13Action == empty) {
                slot13Action = new MenuOpenAction(toolbarState, theme, (byte) 4);
                composerImpl.updateRememberedValue(slot13Action);
            }
            ButtonRow.render(slot13Label, (Producer) slot13Action, null, BrowserMenuRows.slot13Content, null, false, null, null, composerImpl, 3078, 500);
            ComposableLambda slot14Label = BrowserMenuRows.slot14Label;
            boolean slot14Changed = composerImpl.changedInstance(toolbarState);
            Object slot14Action = composerImpl.rememberedValue();
            if (slot14Changed || slot14Action == empty) {
                slot14Action = new MenuOpenAction(toolbarState, theme, (byte) 5);
                composerImpl.updateRememberedValue(slot14Action);
            }
            ButtonRow.render(slot14Label, (Producer) slot14Action, null, BrowserMenuRows.slot14Content, null, false, null, null, composerImpl, 3078, 500);
        }
        // Both the skipping branch and the drawing branch end here with Unit.
        return Unit.INSTANCE;
    }
}
