/*
 * Holds the browser's file and text helpers together with its Compose-style screens. render builds
 * the root layout from the session model's uiState. The menu, find bar, shields panel, tray,
 * sheets and dialogs are kept open by remembered MutableStates, and the handler objects and
 * lambdas passed to the private builders set those states or act on the model. Most conditional
 * parts start a replaceable group with its own key and end it, with an empty group on the other
 * branch, so the group structure lines up on every pass. The remaining static helpers read and
 * write UTF-8 text, clean download names, split hosts from ports and open the Tor activity.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.EditText;

import java.io.File;
import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.GeckoView;

/** File helpers; text is UTF-8 (kotlin.io does the work). */
public final class FileNames {
    private FileNames() {
    }

    /**
     * Reads the whole file into one UTF-8 string; an IOException from the read reaches the caller.
     */
    public static String readText(File file) throws IOException {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }

    /**
     * Replaces the file's whole contents with text encoded as UTF-8.
     */
    public static void writeText(File file, String text) throws IOException {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }


    /**
     * A name safe for a file in the downloads folder: path separators, reserved and control
     * characters become '_', leading dots go (no hidden or relative names), at most 200 chars are
     * kept, and a name left empty becomes "download".
     */
    public static String sanitize(String name) {
        // Each of \ / : * ? " < > | and every control character becomes '_', then surrounding
        // whitespace is trimmed. For example, "../a:b.txt" becomes ".._a_b.txt" here, and the dot
        // loop below turns it into "_a_b.txt".
        String cleaned = name.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_").trim();
        int start = 0;
        // Strips every leading dot. A name made only of dots, such as "...", ends up empty and so
        // becomes "download".
        while (start < cleaned.length() && cleaned.charAt(start) == '.') {
            start++;
        }
        cleaned = cleaned.substring(start);
        // A name longer than 200 characters keeps its last 200, so the extension survives. A
        // 250-character name loses its first 50.
        if (cleaned.length() > 200) {
            cleaned = cleaned.substring(cleaned.length() - 200);
        }
        return cleaned.isEmpty() ? "download" : cleaned;
    }

    /** Cache of Icons.Filled.OpenInNew (built by MenuEntryRenderer). */
    public static ImageVector openInNewIcon;

    /** Icons.Filled.Close (Compose stand-in). */
    public static ImageVector closeIcon() {
        // Builds the vector by name on every call, unlike openInNewIcon, which is cached in a
        // field.
        return ImageVector.named("Filled.Close");
    }

    /**
     * The browser's root screen: a toolbar (back, forward, reload or stop, the address field, the
     * menu button), the find bar while finding, then the selected tab's page; the menu
     * (BrowserScreenContent's rows) and the clear-data confirmation show over it.
     */
    public static void render(BrowserSessionModel vm, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        Context context = c.context;
        // This outer group is closed by endReplaceableGroup at the end of render, so everything
        // drawn below sits inside it.
        c.startReplaceableGroup(1208612011);
        BrowserUiState ui = (BrowserUiState) ComposeRuntime.collectAsState(vm.uiState, c);
        SessionRequest tab = ui.getSelectedTab();
        // These flags are remembered across recompositions. menuOpen, editing, finding, clearing,
        // shields and trayOpen start false, address and findText start empty, and clearMessage
        // starts null.
        MutableState menuOpen = ComposeRuntime.rememberMutableState(c, Boolean.FALSE);
        MutableState address = ComposeRuntime.rememberMutableState(c, "");
        MutableState editing = ComposeRuntime.rememberMutableState(c, Boolean.FALSE);
        MutableState finding = ComposeRuntime.rememberMutableState(c, Boolean.FALSE);
        MutableState findText = ComposeRuntime.rememberMutableState(c, "");
        MutableState clearing = ComposeRuntime.rememberMutableState(c, Boolean.FALSE);
        MutableState clearMessage = ComposeRuntime.rememberMutableState(c, null);
        MutableState shields = ComposeRuntime.rememberMutableState(c, Boolean.FALSE);
        // remembered serves as the sheet state only when the context is not the main activity;
        // otherwise the activity's sheetState is used.
        MutableState remembered = ComposeRuntime.rememberMutableState(c, null);
        // the activity's sheet: an intent's extras open one there (ControllerActionHandler kind 0)
        MutableState screen = context instanceof net.alvorix.browserapp.MainActivity
                ? ((net.alvorix.browserapp.MainActivity) context).sheetState : remembered;
        // An .onion address a tab asked for (pendingUrl) opens in a Tor tab of the Tor space.
        String pending = (String) ComposeRuntime.collectAsState(vm.pendingUrl, c);
        if (pending != null && vm.pendingUrl.update(pending, null)) {
            openTorSpace(context, pending);
        }
        MutableState trayOpen = ComposeRuntime.rememberMutableState(c, Boolean.FALSE);
        // While the page is in full screen (fullScreenTabId), only the page shows.
        boolean fullScreen = ui.fullScreenTabId != null;
        // The root is a box holding the toolbar-and-page column and, drawn after it, the menu,
        // sheet, dialogs and message bar.
        Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxSize;
        c.layout(new BoxMeasurePolicy(0), fill, (Function2) (x, f) -> {
            c.layout(new ColumnMeasurePolicy(0), fill, (Function2) (x2, f2) -> {
                // In full screen the toolbar is left out and only an empty group is started, so
                // the group positions stay the same either way.
                if (!fullScreen) {
                    c.startReplaceableGroup(-591418584);
                    toolbar(vm, tab, menuOpen, trayOpen, address, editing, shields, c);
                    c.end(false);
                } else {
                    c.startReplaceableGroup(-591418585);
                    c.end(false);
                }
                // The find bar needs both its finding flag and a page that is not in full screen.
                if ((Boolean) finding.getValue() && !fullScreen) {
                    c.startReplaceableGroup(-591418562);
                    findBar(vm, finding, findText, ui.findResult, c);
                    c.end(false);
                } else {
                    c.startReplaceableGroup(-591418563);
                    c.end(false);
                }
                // The shields panel also needs a selected tab, because it reads the tab's flags
                // and kind.
                if ((Boolean) shields.getValue() && tab != null && !fullScreen) {
                    c.startReplaceableGroup(-591418574);
                    shieldsPanel(vm, tab, c);
                    c.end(false);
                } else {
                    c.startReplaceableGroup(-591418575);
                    c.end(false);
                }
                // An open tray takes the page's place. In full screen the tray is skipped, and the
                // page shows if a tab is selected, otherwise nothing.
                if ((Boolean) trayOpen.getValue() && !fullScreen) {
                    c.startReplaceableGroup(-591418586);
                    tray(vm, ui, trayOpen, c);
                    c.end(false);
                } else if (tab != null) {
                    c.startReplaceableGroup(-591418564);
                    tabPage(vm, tab, c, 8);
                    c.end(false);
                } else {
                    c.startReplaceableGroup(-591418565);
                    c.end(false);
                }
                return Unit.INSTANCE;
            }, null);
            // The menu is laid out in the outer box after the column, so it is drawn over the
            // page. It sits at the top end, is 280 wide and scrolls.
            if ((Boolean) menuOpen.getValue()) {
                c.startReplaceableGroup(-591418566);
                // These callbacks only set render's own state or start the Tor activity.
                // BrowserScreenContent's rows decide when to call them.
                Producer openTorSpace = () -> openTorSpace(context);
                Producer openFind = () -> {
                    finding.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                Producer confirmClear = () -> {
                    clearing.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                // openScreen writes a menu row's kind into screen, which is read just below to
                // pick the sheet.
                Function1 openScreen = kind -> {
                    screen.setValue(kind);
                    return Unit.INSTANCE;
                };
                Modifier menu = new Modifier();
                menu.background = 0xFFFFFFFF;
                menu.align = Gravity.TOP | Gravity.END;
                menu.scroll = true;
                menu.width = 280f;
                c.layout(new ColumnMeasurePolicy(0), menu, new BrowserScreenContent(vm, openTorSpace, tab, openScreen, openFind, context,
                        confirmClear, menuOpen), RowScopeInstance.INSTANCE);
                c.end(false);
            } else {
                c.startReplaceableGroup(-591418567);
                c.end(false);
            }
            Object shown = screen.getValue();
            // screen may hold a Sheet from the activity or an Integer from a menu row. A Sheet is
            // shown by its ordinal, so its constants must line up with screen's kind numbers. Any
            // other type in screen throws ClassCastException here.
            Integer shownScreen = shown instanceof Sheet ? (Integer) ((Sheet) shown).ordinal() : (Integer) shown;
            if (shownScreen != null) {
                c.startReplaceableGroup(-591418570);
                screen(vm, shownScreen, screen, c);
                c.end(false);
            } else {
                c.startReplaceableGroup(-591418571);
                c.end(false);
            }
            // clearing is set by the menu's confirmClear callback. The dialog's Cancel button or
            // ClearBrowsingData sets it back to false.
            if ((Boolean) clearing.getValue()) {
                c.startReplaceableGroup(-591418568);
                clearDataDialog(vm, clearing, clearMessage, c);
                c.end(false);
            } else {
                c.startReplaceableGroup(-591418569);
                c.end(false);
            }
            // The sign-in dialog has no local flag: it shows for as long as uiState carries a
            // pending challenge.
            if (ui.pendingAuth != null) {
                c.startReplaceableGroup(-591418576);
                authDialog(vm, ui.pendingAuth, c);
                c.end(false);
            } else {
                c.startReplaceableGroup(-591418577);
                c.end(false);
            }
            String message = (String) clearMessage.getValue();
            // The clear outcome shows as a bar at the bottom centre. Tapping it sets clearMessage
            // to null, which hides it on the next pass.
            if (message != null) {
                c.startReplaceableGroup(-591418572);
                Modifier note = androidx.compose.foundation.layout.PaddingKt.padding(new Modifier(), 16f, 12f, 0);
                note.background = 0xFF323232;
                note.align = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                note = androidx.compose.foundation.ClickableKt.clickable(note, true, null, (ValueSupplier) () -> {
                    clearMessage.setValue(null);
                    return Unit.INSTANCE;
                }, 0);
                Text.text(message, note, ColorData.pack(0xFFFFFFFF), 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131066);
                c.end(false);
            } else {
                c.startReplaceableGroup(-591418573);
                c.end(false);
            }
            return Unit.INSTANCE;
        }, null);
        c.endReplaceableGroup(false);
    }

    /**
     * Back, forward, reload or stop, the address field (submitted through ProxyPrefsTask kind 0),
     * Shields (opens or closes the shields panel while a page shows), the tabs button (the tab
     * tray), the menu button.
     */
    private static void toolbar(BrowserSessionModel vm, SessionRequest tab, MutableState menuOpen, MutableState trayOpen,
            MutableState address, MutableState editing, MutableState shields, ComposerImpl c) {
        // The toolbar is a full-width row, padded and centred vertically.
        Modifier bar = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth, 4f, 4f, 0);
        c.layout(new RowMeasurePolicy(Gravity.CENTER_VERTICAL), bar, (Function2) (x, f) -> {
            // With no selected tab, back, forward and reload are disabled, and the address shows
            // empty.
            boolean back = tab != null && tab.canGoBack;
            boolean forward = tab != null && tab.canGoForward;
            boolean loading = tab != null && tab.loading;
            TabActions goForward = new TabActions(vm, menuOpen, (byte) 0);
            // Back runs StoreAction kind 2. Reload keeps StoreAction kind 7 in both states, and
            // only its icon content switches with loading.
            Checks.iconButton(new StoreAction(vm, (byte) 2), null, back, null, new ToolbarButtonContent((byte) 3), c, 0, 26);
            // Forward goes through TabActions kind 0, which is built with menuOpen.
            Checks.iconButton(() -> goForward.produce(), null, forward, null, new ToolbarButtonContent((byte) 25), c, 0, 26);
            Checks.iconButton(new StoreAction(vm, (byte) 7), null, tab != null, null, new ToolbarButtonContent((byte) (loading ? 18 : 19)),
                    c, 0, 26);
            // While editing, the field shows the typed address. Otherwise it follows the tab's
            // url, so navigation does not overwrite text the user is typing.
            String shown = (Boolean) editing.getValue() ? (String) address.getValue() : (tab == null ? "" : tab.url);
            // Every keystroke stores the text and turns editing on. ProxyPrefsTask kind 0 holds
            // the same two states, so on submit it can read the typed text.
            Function1 onValueChange = text -> {
                address.setValue(text);
                editing.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            };
            c.startReplaceableGroup(-1330418470);
            // A submitted address shows its page: the tray, when open, closes.
            ProxyPrefsTask submit = new ProxyPrefsTask(vm, address, editing, (byte) 0);
            // Submitting closes the tray first, then runs the submit task and returns its result
            // to the field.
            EditText field = OutlinedTextField.textField(c, shown, onValueChange, (ValueSupplier) () -> {
                trayOpen.setValue(Boolean.FALSE);
                return submit.getValue();
            }, true, false);
            field.setHint(StringResourceIds.address_hint);
            c.emit(field, RowScopeInstance.weight(Modifier.Companion));
            c.endReplaceableGroup(false);
            // The shields button appears only for a tab with a non-blank url, and a click flips
            // the shields flag.
            if (tab != null && !StringUtils.isBlank(tab.url)) {
                c.startReplaceableGroup(-1330418472);
                ListFactory.button(() -> {
                    shields.setValue(!(Boolean) shields.getValue());
                    return Unit.INSTANCE;
                }, null, true, null, null, null, new ToolbarButtonContent((byte) 22), c, 0);
                c.end(false);
            } else {
                c.startReplaceableGroup(-1330418473);
                c.end(false);
            }
            // The tabs button flips the tray and always closes the menu, so toggling the tray from
            // here never leaves the menu open. The menu button below does not touch the tray.
            Checks.iconButton(() -> {
                trayOpen.setValue(!(Boolean) trayOpen.getValue());
                menuOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, null, true, null, (Function2) (x2, f2) -> {
                Icon.icon(ImageVector.named("Filled.Tab"), AbstractMessageBase.stringResource(c, StringResourceIds.tabs), null, 0, c, 0, 12);
                return Unit.INSTANCE;
            }, c, 0, 30);
            Checks.iconButton(() -> {
                menuOpen.setValue(!(Boolean) menuOpen.getValue());
                return Unit.INSTANCE;
            }, null, true, null, new ToolbarButtonContent((byte) 5), c, 0, 30);
            return Unit.INSTANCE;
        }, null);
    }

    /**
     * The find bar: the query (ControllerActionHandler kind 1 searches as it changes), the match
     * shown as current/total (none with no result), previous, next and close.
     */
    private static void findBar(BrowserSessionModel vm, MutableState finding, MutableState findText, kotlin.Pair result, ComposerImpl c) {
        Modifier bar = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth, 4f, 0f, 2);
        c.layout(new RowMeasurePolicy(Gravity.CENTER_VERTICAL), bar, (Function2) (x, f) -> {
            c.startReplaceableGroup(-1330418471);
            // Every change to the query goes to ControllerActionHandler kind 1 together with
            // findText, which stores the text and searches.
            EditText field = OutlinedTextField.textField(c, (String) findText.getValue(), new ControllerActionHandler(vm, findText, (byte) 1),
                    null, true, false);
            field.setHint(StringResourceIds.find_hint);
            c.emit(field, RowScopeInstance.weight(Modifier.Companion));
            c.endReplaceableGroup(false);
            // result is (current, total). A total of 0 shows find_none; otherwise both numbers
            // fill find_count, so (2, 5) passes 2 and 5. While result is null, no count shows.
            if (result != null) {
                int total = (Integer) result.getSecond();
                String count = total == 0 ? AbstractMessageBase.stringResource(c, StringResourceIds.find_none)
                        : StringResourceIds.getString(StringResourceIds.find_count, new Object[] {result.getFirst(), total}, c);
                Text.text(count, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
            }
            // The previous and next buttons use StoreAction kinds 4 and 5, in that order.
            Checks.iconButton(new StoreAction(vm, (byte) 4), null, true, null, new MenuEntryRenderer((byte) 24), c, 0, 30);
            Checks.iconButton(new StoreAction(vm, (byte) 5), null, true, null, new MenuEntryRenderer((byte) 26), c, 0, 30);
            // Close clears the model's find, empties the query, and then hides the bar.
            Checks.iconButton(() -> {
                vm.clearFind();
                findText.setValue("");
                finding.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, null, true, null, new MenuEntryRenderer((byte) 27), c, 0, 30);
            return Unit.INSTANCE;
        }, null);
    }

    /**
     * The shields panel of the selected tab, under the toolbar: tracking protection for its host (ActionHandler2 kind
     * 2) and the desktop site (ActionHandler2 kind 0) with where that setting comes from
     * (trackingLevel); private tabs note that nothing is saved, Tor tabs that they are strict.
     */
    private static void shieldsPanel(BrowserSessionModel vm, SessionRequest tab, ComposerImpl c) {
        // The panel is a white, full-width padded column drawn under the toolbar.
        Modifier panel = androidx.compose.foundation.layout.PaddingKt.padding(new Modifier().then(androidx.compose.foundation.layout.SizeKt.fillMaxWidth), 16f, 8f, 0);
        panel.background = 0xFFFFFFFF;
        c.layout(new ColumnMeasurePolicy(0), panel, (Function2) (x, f) -> {
            Text.text(AbstractMessageBase.stringResource(c, StringResourceIds.shields_title), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, TypographyDefaults.TITLE_LARGE, c,
                    0, 0, 131070);
            // The group key is the tab kind's ordinal, so a change of tab kind gives the panel a
            // different group.
            c.startReplaceableGroup(tab.kind.ordinal());
            // Tor tabs get only the fixed ShieldsContent note, with no switches.
            if (tab.kind == NavigationType.TOR) {
                new ShieldsContent(1, (byte) 2).invoke(c, 0);
            } else {
                ActionHandler2 protection = new ActionHandler2(vm, (byte) 2);
                ActionHandler2 desktop = new ActionHandler2(vm, (byte) 0);
                // Each switch passes the opposite of the flag rendered now to its ActionHandler2
                // (kind 2 for protection, kind 0 for desktop site), so a click toggles from what
                // is shown.
                new ContentFunction(null, AbstractMessageBase.stringResource(c, StringResourceIds.shields_etp_label), tab.trackingProtection,
                        () -> protection.invoke(!tab.trackingProtection), Modifier.Companion, 0).invoke(c, 0);
                new ContentFunction(null, AbstractMessageBase.stringResource(c, StringResourceIds.shields_desktop_site), tab.siteOverride,
                        () -> desktop.invoke(!tab.siteOverride), Modifier.Companion, 0).invoke(c, 0);
                // The source line comes from trackingLevel: USER and COMPAT have their own
                // strings, and any other value shows the default one.
                PolicySource level = vm.trackingLevel(tab);
                int source = level == PolicySource.USER ? StringResourceIds.shields_source_yours
                        : level == PolicySource.COMPAT ? StringResourceIds.shields_source_compat : StringResourceIds.shields_source_default;
                Modifier note = androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, 16f, 0f, 0);
                Text.text(AbstractMessageBase.stringResource(c, source), note, ColorData.SECONDARY_TEXT, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131066);
                // Only private tabs add the note that nothing is saved, below the source line.
                if (tab.kind == NavigationType.PRIVATE) {
                    Text.text(AbstractMessageBase.stringResource(c, StringResourceIds.shields_not_saved_note), note, ColorData.SECONDARY_TEXT, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, c, 0, 0, 131066);
                }
            }
            c.end(false);
            return Unit.INSTANCE;
        }, null);
    }

    /**
     * A page's sign-in prompt: AuthDialogComposable's body (the message, or the host asking, and
     * both fields), Cancel (dismisses it) and Sign in (answers it with the fields).
     */
    private static void authDialog(BrowserSessionModel vm, AuthChallenge challenge, ComposerImpl c) {
        // The user field starts from the suggested username, or empty when there is none. The
        // password always starts empty. Both are remembered, so typed text survives recomposition.
        MutableState username = ComposeRuntime.rememberMutableState(c, challenge.suggestedUsername == null ? "" : challenge.suggestedUsername);
        MutableState password = ComposeRuntime.rememberMutableState(c, "");
        // The host is taken from the challenge's uri and shown by AuthDialogComposable along with
        // the challenge's message.
        AuthInfo info = new AuthInfo(challenge.message, UrlUtils.getHost(challenge.uri));
        Modifier dialog = androidx.compose.foundation.layout.PaddingKt.padding(new Modifier(), 24f, 16f, 0);
        dialog.background = 0xFFFFFFFF;
        dialog.align = Gravity.CENTER;
        dialog.width = 300f;
        c.layout(new ColumnMeasurePolicy(0), dialog, (Function2) (x, f) -> {
            new ToolbarButtonContent((byte) 28).invoke(c, 0);
            new AuthDialogComposable(info, username, password, (byte) 0).invoke(c, 0);
            c.layout(new RowMeasurePolicy(Gravity.END), androidx.compose.foundation.layout.SizeKt.fillMaxWidth, (Function2) (x2, f2) -> {
                ListFactory.button(() -> {
                    // Cancel answers with two nulls. Sign in, below, passes the fields' current
                    // values.
                    vm.answerAuthPrompt(null, null);
                    return Unit.INSTANCE;
                }, null, true, null, null, null, new ResourceLabelContent((byte) 15), c, 0);
                ListFactory.button(() -> {
                    vm.answerAuthPrompt((String) username.getValue(), (String) password.getValue());
                    return Unit.INSTANCE;
                }, null, true, null, null, null, new ResourceLabelContent((byte) 14), c, 0);
                return Unit.INSTANCE;
            }, null);
            return Unit.INSTANCE;
        }, null);
    }

    /**
     * Asks before clearing browsing data: the title, the body, Cancel and Clear (ClearBrowsingData,
     * which closes the dialog and later puts the outcome's text in message).
     */
    private static void clearDataDialog(BrowserSessionModel vm, MutableState clearing, MutableState message, ComposerImpl c) {
        Modifier dialog = androidx.compose.foundation.layout.PaddingKt.padding(new Modifier(), 24f, 16f, 0);
        dialog.background = 0xFFFFFFFF;
        dialog.align = Gravity.CENTER;
        dialog.width = 300f;
        // A ClearBrowsingData is made on each pass with clearing, message and the context, so it
        // can close the dialog and post the outcome's text.
        ClearBrowsingData clear = new ClearBrowsingData(vm, clearing, message, c.context);
        c.layout(new ColumnMeasurePolicy(0), dialog, (Function2) (x, f) -> {
            new MenuEntryRenderer((byte) 25).invoke(c, 0);
            new ToolbarButtonContent((byte) 2).invoke(c, 0);
            c.layout(new RowMeasurePolicy(Gravity.END), androidx.compose.foundation.layout.SizeKt.fillMaxWidth, (Function2) (x2, f2) -> {
                ListFactory.button(() -> {
                    clearing.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, null, true, null, null, null, new ResourceLabelContent((byte) 6), c, 0);
                ListFactory.button(clear, null, true, null, null, null, new ResourceLabelContent((byte) 2), c, 0);
                return Unit.INSTANCE;
            }, null);
            return Unit.INSTANCE;
        }, null);
    }

    /**
     * The screen a menu row opens over the page, by the row's kind: 0 bookmarks, 1 history, 2
     * downloads, 4 settings, 5 about; the back button closes it, a bookmark or history row opens
     * its page in the selected tab.
     */
    private static void screen(BrowserSessionModel vm, int kind, MutableState screen, ComposerImpl c) {
        Modifier panel = new Modifier().then(androidx.compose.foundation.layout.SizeKt.fillMaxSize);
        panel.background = 0xFFFFFFFF;
        // kind maps to a title: 0 bookmarks, 1 history, 2 downloads, 3 Tor connections, 4
        // settings, and any other value about.
        int title = kind == 0 ? StringResourceIds.bookmarks_title : kind == 1 ? StringResourceIds.history_title
                : kind == 2 ? StringResourceIds.downloads_title : kind == 3 ? StringResourceIds.tor_connections_title : kind == 4 ? StringResourceIds.settings_title : StringResourceIds.menu_about;
        // open treats any item that is not a BookmarkEntry as a HistoryEntry. It submits the
        // item's url to the model, then closes the sheet.
        Function1 open = item -> {
            vm.submitInput(item instanceof BookmarkEntry ? ((BookmarkEntry) item).url : ((HistoryEntry) item).url);
            screen.setValue(null);
            return Unit.INSTANCE;
        };
        // The history confirmation flag is remembered here, so its dialog is drawn after the sheet
        // and over it.
        MutableState confirmClearHistory = ComposeRuntime.rememberMutableState(c, Boolean.FALSE);
        c.layout(new ColumnMeasurePolicy(0), panel, (Function2) (x, f) -> {
            c.layout(new RowMeasurePolicy(Gravity.CENTER_VERTICAL), androidx.compose.foundation.layout.SizeKt.fillMaxWidth, (Function2) (x2, f2) -> {
                Checks.iconButton(() -> {
                    screen.setValue(null);
                    return Unit.INSTANCE;
                }, null, true, null, new ToolbarButtonContent((byte) 23), c, 0, 30);
                Text.text(AbstractMessageBase.stringResource(c, title), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, TypographyDefaults.TITLE_LARGE, c, 0, 0, 131070);
                // Only the history sheet has a Clear button in its header; it asks for
                // confirmation first.
                if (kind == 1) {
                    c.startReplaceableGroup(-591418574);
                    ListFactory.button(() -> {
                        confirmClearHistory.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }, null, true, null, null, null, new ResourceLabelContent((byte) 17), c, 0);
                    c.end(false);
                } else {
                    c.startReplaceableGroup(-591418575);
                    c.end(false);
                }
                return Unit.INSTANCE;
            }, null);
            // The body takes the height left under the header and scrolls.
            Modifier body = RowScopeInstance.weight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth);
            body.scroll = true;
            c.layout(new ColumnMeasurePolicy(0), body, (Function2) (x2, f2) -> {
                screenBody(vm, kind, open, c);
                return Unit.INSTANCE;
            }, null);
            return Unit.INSTANCE;
        }, null);
        if ((Boolean) confirmClearHistory.getValue()) {
            c.startReplaceableGroup(-591418576);
            clearHistoryDialog(vm, confirmClearHistory, c);
            c.end(false);
        } else {
            c.startReplaceableGroup(-591418577);
            c.end(false);
        }
    }

    /** Asks before clearing history (clear_history_confirm): Cancel, or Clear, which empties history.json and the list. */
    private static void clearHistoryDialog(BrowserSessionModel vm, MutableState confirming, ComposerImpl c) {
        Modifier dialog = androidx.compose.foundation.layout.PaddingKt.padding(new Modifier(), 24f, 16f, 0);
        dialog.background = 0xFFFFFFFF;
        dialog.align = Gravity.CENTER;
        dialog.width = 300f;
        c.layout(new ColumnMeasurePolicy(0), dialog, (Function2) (x, f) -> {
            new ToolbarButtonContent((byte) 13).invoke(c, 0);
            new ToolbarButtonContent((byte) 14).invoke(c, 0);
            c.layout(new RowMeasurePolicy(Gravity.END), androidx.compose.foundation.layout.SizeKt.fillMaxWidth, (Function2) (x2, f2) -> {
                ListFactory.button(() -> {
                    confirming.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, null, true, null, null, null, new ResourceLabelContent((byte) 19), c, 0);
                ListFactory.button(() -> {
                    // Clear empties the in-memory items, saves the empty store, then publishes a
                    // toList copy, so observers get a new list rather than the store's mutable
                    // one.
                    BrowserData history = vm.historyStore;
                    history.items.clear();
                    history.save();
                    vm.historyList.update(null, CollectionsKt.toList(history.items));
                    confirming.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, null, true, null, null, null, new ResourceLabelContent((byte) 18), c, 0);
                return Unit.INSTANCE;
            }, null);
            return Unit.INSTANCE;
        }, null);
    }

    /**
     * The favorites' import and export buttons: each picks a document with Android's picker
     * (through the activity's result) and hands its Uri to FavoritesImportExportTask (mode 0
     * import, 1 export); then the status line with the task's outcome.
     */
    private static void favoritesTools(BrowserSessionModel vm, MutableState status, ComposerImpl c) {
        // Both tasks share status and write their outcome to it; the outcome shows under the
        // buttons.
        FavoritesImportExportTask importTask = new FavoritesImportExportTask(c.context, vm, status, (byte) 0);
        FavoritesImportExportTask exportTask = new FavoritesImportExportTask(c.context, vm, status, (byte) 1);
        c.layout(new RowMeasurePolicy(Gravity.CENTER_VERTICAL), androidx.compose.foundation.layout.SizeKt.fillMaxWidth, (Function2) (x, f) -> {
            // Import accepts any type, but EXTRA_MIME_TYPES narrows the picker to HTML and JSON
            // documents.
            ListFactory.button(() -> pickDocument(c.context, new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"text/html", "application/json"}), importTask),
                    null, true, null, null, null, new ResourceLabelContent((byte) 27), c, 0);
            // Export creates a new HTML document and suggests bookmarks.html as its name.
            ListFactory.button(() -> pickDocument(c.context, new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("text/html").putExtra(Intent.EXTRA_TITLE, "bookmarks.html"), exportTask),
                    null, true, null, null, null, new ResourceLabelContent((byte) 16), c, 0);
            return Unit.INSTANCE;
        }, null);
        String message = (String) status.getValue();
        if (message != null) {
            c.startReplaceableGroup(-591418578);
            Text.text(message, androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, 16f, 4f, 0), ColorData.SECONDARY_TEXT, 0L, 0L, null, 0L, 0,
                    false, 0, 0, null, c, 0, 0, 131066);
            c.end(false);
        } else {
            c.startReplaceableGroup(-591418579);
            c.end(false);
        }
    }

    /** Opens Android's document picker; onPicked gets the picked Uri from the activity's result. */
    private static Object pickDocument(Context context, Intent intent, Function1 onPicked) {
        // The context must be a BaseActivity or the cast throws. If no picker exists, this is only
        // logged and onPicked is never called.
        try {
            ((BaseActivity) context).launchForResult(intent, onPicked);
        } catch (ActivityNotFoundException e) {
            android.util.Log.w("FileNames", "no document picker", e);
        }
        return Unit.INSTANCE;
    }

    private static void screenBody(BrowserSessionModel vm, int kind, Function1 open, ComposerImpl c) {
        // The group key is kind, so each sheet type keeps its remembered state apart from the
        // others.
        c.startReplaceableGroup(kind);
        if (kind == 0 || kind == 1 || kind == 2) {
            if (kind == 0) {
                // Only the bookmarks sheet shows the import and export tools, above its list.
                favoritesTools(vm, ComposeRuntime.rememberMutableState(c, null), c);
            }
            // Bookmarks and history come from the model; downloads come from the process-wide
            // DownloadRegistry list.
            List items = (List) ComposeRuntime.collectAsState(kind == 0 ? vm.bookmarkList : kind == 1 ? vm.historyList : DownloadRegistry.downloads, c);
            // An empty list shows its message, and the loop below then draws no rows.
            if (items.isEmpty()) {
                int empty = kind == 0 ? StringResourceIds.bookmarks_empty : kind == 1 ? StringResourceIds.history_empty : StringResourceIds.downloads_empty;
                Text.text(AbstractMessageBase.stringResource(c, empty), androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, 16f, 16f, 0), ColorData.SECONDARY_TEXT, 0L,
                        0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131066);
            }
            Function1 openHistory = entry -> open.invoke(entry);
            for (int i = 0; i < items.size(); i++) {
                // Each row sits in a group keyed by its index.
                c.startReplaceableGroup(i);
                if (kind == 1) {
                    // History rows use SearchEngineRowContent kind 0 with open. Bookmarks use
                    // DownloadItemLambda kind 1 with open, and downloads use kind 2 with no open
                    // callback.
                    new SearchEngineRowContent(items, null, openHistory, (byte) 0).invoke(RowScopeInstance.INSTANCE, i, c, 0);
                } else {
                    new DownloadItemLambda(items, kind == 0 ? open : null, (byte) (kind == 0 ? 1 : 2)).invoke(RowScopeInstance.INSTANCE, i, c, 0);
                }
                c.end(false);
            }
        } else if (kind == 4) {
            // The switches start from the settings current at first composition. After that their
            // remembered states change only through the handlers below and are not re-read from
            // settings.
            BrowserSettings settings = vm.settings.current();
            MutableState engine = ComposeRuntime.rememberMutableState(c, settings.searchEngine);
            MutableState background = ComposeRuntime.rememberMutableState(c, settings.backgroundPlayback);
            MutableState clearOnExit = ComposeRuntime.rememberMutableState(c, settings.clearOnExit);
            // torState is rebuilt from the collected value on every pass rather than remembered.
            MutableState torState = ComposeRuntime.mutableStateOf(ComposeRuntime.collectAsState(vm.torState, c));
            // ComposeLambda kind 1 gets the Tor state and a way to open the Tor space.
            ValueSupplier openTorSpace = () -> openTorSpace(c.context);
            new ComposeLambda(openTorSpace, torState, (byte) 1).apply(RowScopeInstance.INSTANCE, c, 0);
            // One row is drawn per SearchEngine constant, in declaration order, and every row
            // shares the engine state.
            List engines = java.util.Arrays.asList(SearchEngine.values());
            for (int i = 0; i < engines.size(); i++) {
                c.startReplaceableGroup(i);
                new SearchEngineRowContent(engines, vm, engine, (byte) 2).invoke(RowScopeInstance.INSTANCE, i, c, 0);
                c.end(false);
            }
            Closing.sectionHeader(AbstractMessageBase.stringResource(c, StringResourceIds.settings_general_section), c, 0);
            ControllerActionHandler setBackground = new ControllerActionHandler(vm, background, (byte) 3);
            ControllerActionHandler setClearOnExit = new ControllerActionHandler(vm, clearOnExit, (byte) 2);
            // Both values are read once for this pass. Each switch passes the opposite value to
            // its handler: kind 3 for background playback, kind 2 for clear on exit.
            boolean playing = (Boolean) background.getValue();
            boolean clearing = (Boolean) clearOnExit.getValue();
            new ContentFunction(null, AbstractMessageBase.stringResource(c, StringResourceIds.settings_background_playback), playing,
                    () -> setBackground.invoke(!playing), Modifier.Companion, 0).invoke(c, 0);
            new ContentFunction(null, AbstractMessageBase.stringResource(c, StringResourceIds.settings_clear_on_exit), clearing,
                    () -> setClearOnExit.invoke(!clearing), Modifier.Companion, 0).invoke(c, 0);
            // The site compatibility section follows the general switches.
            siteCompat(vm, c);
        } else if (kind == 3) {
            // Kind 3 shows the Tor connections content instead of a list.
            torConnections(vm, c);
        } else {
            // Any other kind shows the about body.
            Closing.settingsLine(AbstractMessageBase.stringResource(c, StringResourceIds.settings_about_body), c, 0);
        }
        c.end(false);
    }

    /**
     * The tab tray in the page's place: the open tabs by kind (normal, private, Tor), each row selecting
     * its tab (the tray closes) or closing it (MenuEntryRenderer kind 22); then new tab and new
     * private tab (ModeSwitchAction kinds 1 and 2), reopen closed tab (ModeSwitchAction kind 0)
     * while one can be reopened, and close all private tabs (StoreAction kind 0) while any is open.
     */
    private static void tray(BrowserSessionModel vm, BrowserUiState ui, MutableState trayOpen, ComposerImpl c) {
        // The tray takes the page's place, fills the space left and scrolls.
        Modifier panel = RowScopeInstance.weight(androidx.compose.foundation.layout.SizeKt.fillMaxSize);
        panel.scroll = true;
        // close only hides the tray. The row and button handlers call it after their own work.
        ValueSupplier close = () -> {
            trayOpen.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        List<SessionRequest> tabs = ui.tabs;
        c.layout(new ColumnMeasurePolicy(0), panel, (Function2) (x, f) -> {
            if (tabs.isEmpty()) {
                Text.text(AbstractMessageBase.stringResource(c, StringResourceIds.tray_empty), androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, 16f, 16f, 0),
                        ColorData.SECONDARY_TEXT, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131066);
            }
            int[] sections = {StringResourceIds.tray_normal_section, StringResourceIds.tray_private_section, StringResourceIds.tray_tor_section};
            // Tabs are grouped in NavigationType order. A kind's header appears before its first
            // tab, so a kind with no tabs shows nothing. sections is indexed by ordinal and must
            // have an entry for every kind.
            for (NavigationType kind : NavigationType.values()) {
                c.startReplaceableGroup(kind.ordinal());
                boolean header = false;
                for (SessionRequest tab : tabs) {
                    if (tab.kind != kind) {
                        continue;
                    }
                    if (!header) {
                        Closing.sectionHeader(AbstractMessageBase.stringResource(c, sections[kind.ordinal()]), c, 0);
                        header = true;
                    }
                    // Rows are keyed by the hash of the tab id, so a row keeps its group when tabs
                    // before it change.
                    c.startReplaceableGroup(tab.id.hashCode());
                    trayRow(vm, tab, tab.id.equals(ui.selectedId), close, c);
                    c.end(false);
                }
                c.end(false);
            }
            c.layout(new RowMeasurePolicy(Gravity.CENTER_VERTICAL), androidx.compose.foundation.layout.SizeKt.fillMaxWidth, (Function2) (x2, f2) -> {
                // New tab and new private tab are ModeSwitchAction kinds 1 and 2; both get close,
                // so the tray can shut after the tab opens.
                ListFactory.button(new ModeSwitchAction(vm, close, (byte) 1), null, true, null, null, null, new ResourceLabelContent((byte) 10), c, 0);
                ListFactory.button(new ModeSwitchAction(vm, close, (byte) 2), null, true, null, null, null, new ResourceLabelContent((byte) 11), c, 0);
                return Unit.INSTANCE;
            }, null);
            // The reopen button shows only while the model says a closed tab can be reopened.
            if (ui.canReopenClosed) {
                c.startReplaceableGroup(-591418588);
                ListFactory.button(new ModeSwitchAction(vm, close, (byte) 0), null, true, null, null, null, new ResourceLabelContent((byte) 5), c, 0);
                c.end(false);
            } else {
                c.startReplaceableGroup(-591418589);
                c.end(false);
            }
            // Close-all-private shows only while at least one private tab is open.
            if (tabs.stream().anyMatch(tab -> tab.kind == NavigationType.PRIVATE)) {
                c.startReplaceableGroup(-591418580);
                ListFactory.button(new StoreAction(vm, (byte) 0), null, true, null, null, null, new ResourceLabelContent((byte) 9), c, 0);
                c.end(false);
            } else {
                c.startReplaceableGroup(-591418581);
                c.end(false);
            }
            return Unit.INSTANCE;
        }, null);
    }

    /** A tab in the tray: its title (else its address, else "New tab") and address; a click selects it, the icon closes it. */
    private static void trayRow(BrowserSessionModel vm, SessionRequest tab, boolean selected, ValueSupplier closeTray, ComposerImpl c) {
        // A click selects the tab, republishes the UI state, then closes the tray and returns
        // close's result.
        Modifier row = androidx.compose.foundation.ClickableKt.clickable(androidx.compose.foundation.layout.SizeKt.fillMaxWidth, true, null, (ValueSupplier) () -> {
            vm.tabList.select(tab.id);
            vm.publishState();
            return closeTray.getValue();
        }, 0);
        row = androidx.compose.foundation.layout.PaddingKt.padding(row, 16f, 4f, 0);
        // The selected row gets a highlight background; other rows get 0.
        row.background = selected ? 0xFFE3F2FD : 0;
        // The title falls back in order. For example, a blank title with url "a.org" gives
        // "a.org", and a blank title and blank url give tab_untitled.
        String title = !StringUtils.isBlank(tab.title) ? tab.title
                : !StringUtils.isBlank(tab.url) ? tab.url : AbstractMessageBase.stringResource(c, StringResourceIds.tab_untitled);
        c.layout(new RowMeasurePolicy(Gravity.CENTER_VERTICAL), row, (Function2) (x, f) -> {
            c.layout(new ColumnMeasurePolicy(0), RowScopeInstance.weight(Modifier.Companion), (Function2) (x2, f2) -> {
                Text.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                // The url line is skipped when it is blank or already used as the title, so an
                // untitled tab shows its url only once.
                if (!StringUtils.isBlank(tab.url) && !tab.url.equals(title)) {
                    c.startReplaceableGroup(-591418582);
                    Text.text(tab.url, null, ColorData.SECONDARY_TEXT, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131066);
                    c.end(false);
                } else {
                    c.startReplaceableGroup(-591418583);
                    c.end(false);
                }
                return Unit.INSTANCE;
            }, null);
            // The close icon removes the tab through the model; it does not close the tray.
            Checks.iconButton(() -> {
                vm.removeTab(tab.id);
                return Unit.INSTANCE;
            }, null, true, null, new MenuEntryRenderer((byte) 22), c, 0, 30);
            return Unit.INSTANCE;
        }, null);
    }

    /**
     * The Tor connections sheet: Tor's status in the main space, what the control port reports
     * (RelayStatusUpdater kind 1) while Tor runs, and Stop Tor (StoreAction kind 3).
     */
    private static void torConnections(BrowserSessionModel vm, ComposerImpl c) {
        // Tor's state is collected on each pass, so the sheet follows status changes.
        TorState tor = (TorState) ComposeRuntime.collectAsState(vm.torState, c);
        // READY, STARTING, STOPPING and FAILED have their own strings, and any other status shows
        // as off.
        int status = tor.status == TorStatus.READY ? StringResourceIds.tor_status_connected : tor.status == TorStatus.STARTING
                ? StringResourceIds.tor_status_connecting : tor.status == TorStatus.STOPPING ? StringResourceIds.tor_status_stopping
                : tor.status == TorStatus.FAILED ? StringResourceIds.tor_status_failed : StringResourceIds.tor_status_off;
        Closing.settingsLine(AbstractMessageBase.stringResource(c, status), c, 0);
        if (tor.active) {
            // The snapshot comes from calling RelayStatusUpdater kind 1's invokeSuspend directly
            // during composition, and the result is cast to CircuitSnapshot. It is read only while
            // tor.active.
            CircuitSnapshot snapshot = (CircuitSnapshot) new RelayStatusUpdater(vm, null, (byte) 1).invokeSuspend(Unit.INSTANCE);
            Closing.sectionHeader(AbstractMessageBase.stringResource(c, StringResourceIds.tor_connections_circuits), c, 0);
            if (snapshot.circuits.isEmpty()) {
                Closing.settingsLine(AbstractMessageBase.stringResource(c, StringResourceIds.tor_connections_no_circuits), c, 0);
            }
            for (Object item : snapshot.circuits) {
                Circuit circuit = (Circuit) item;
                // Each circuit line is the header formatted with the circuit's id, followed by a
                // space and the circuit's status.
                Closing.settingsLine(c.context.getString(StringResourceIds.tor_connections_circuit_header, circuit.id) + " " + circuit.status, c, 0);
            }
            Closing.sectionHeader(AbstractMessageBase.stringResource(c, StringResourceIds.tor_connections_streams), c, 0);
            if (snapshot.streams.isEmpty()) {
                Closing.settingsLine(AbstractMessageBase.stringResource(c, StringResourceIds.tor_connections_no_streams), c, 0);
            }
            for (Object item : snapshot.streams) {
                StreamEntry stream = (StreamEntry) item;
                // Each stream line formats the stream's target and its circuit id.
                Closing.settingsLine(c.context.getString(StringResourceIds.tor_connections_stream_meta, stream.target, stream.circuitId), c, 0);
            }
        } else {
            Closing.settingsLine(AbstractMessageBase.stringResource(c, StringResourceIds.tor_connections_waiting), c, 0);
        }
        // Stop Tor stays enabled in every status except STOPPED.
        ListFactory.button(new StoreAction(vm, (byte) 3), null, tor.status != TorStatus.STOPPED, null, null, null, new ResourceLabelContent((byte) 7), c, 0);
    }

    /** Opens url (none: the saved Tor tabs) in the Tor space (TorActivity). */
    private static void openTorSpace(Context context, String url) {
        try {
            // The activity is named by a class string. If the app lacks it, the failure is logged
            // and nothing opens.
            context.startActivity(new Intent().setClassName(context, "net.alvorix.browserapp.tor.TorActivity")
                    .putExtra(net.alvorix.browserapp.tor.TorActivity.EXTRA_URL, url));
        } catch (ActivityNotFoundException e) {
            android.util.Log.w("FileNames", "no Tor space activity", e);
        }
    }

    /**
     * The settings' site compatibility list: music.youtube.com (MusicHostRegistry) with how its
     * desktop mode is chosen (0 the rule, 1 standard, 2 the user's choice); a click on it offers
     * the way back or away from the rule (setYoutubeMusicTracking).
     */
    private static void siteCompat(BrowserSessionModel vm, ComposerImpl c) {
        // chosen holds the row the user clicked; while it is null, no action button shows.
        MutableState chosen = ComposeRuntime.rememberMutableState(c, null);
        Closing.sectionHeader(AbstractMessageBase.stringResource(c, StringResourceIds.settings_site_compat_section), c, 0);
        Closing.settingsLine(AbstractMessageBase.stringResource(c, StringResourceIds.settings_site_compat_body), c, 0);
        Closing.settingsLine(AbstractMessageBase.stringResource(c, StringResourceIds.settings_site_compat_music), c, 0);
        SiteSettings music = vm.siteSettings.find("music.youtube.com");
        // type is 0 when there are no saved settings for the host or no override, 2 when override
        // is true, and 1 when it is false.
        int type = music == null || music.override == null ? 0 : music.override ? 2 : 1;
        List sites = java.util.Collections.singletonList(new TypedEntry(type, "music.youtube.com"));
        Function1 choose = entry -> {
            chosen.setValue(entry);
            return Unit.INSTANCE;
        };
        // The single host is drawn as one SearchEngineRowContent kind 1 row, and a click stores
        // its entry in chosen.
        new SearchEngineRowContent(sites, null, choose, (byte) 1).invoke(RowScopeInstance.INSTANCE, 0, c, 0);
        // The group key depends on whether a row was chosen, so the button's group stays apart
        // from the empty one.
        c.startReplaceableGroup(chosen.getValue() == null ? -1330418474 : -1330418475);
        if (chosen.getValue() != null) {
            // Type 0 passes FALSE to setYoutubeMusicTracking, and types 1 and 2 pass null. The
            // button's label kind follows type: 21, 23 and 22 for 0, 1 and 2.
            Boolean choice = type == 0 ? Boolean.FALSE : null;
            ListFactory.button(() -> {
                vm.setYoutubeMusicTracking(choice);
                // After the choice is applied, chosen is cleared so the button goes away.
                chosen.setValue(null);
                return Unit.INSTANCE;
            }, null, true, null, null, null, new ResourceLabelContent((byte) (type == 0 ? 21 : type == 1 ? 23 : 22)), c, 0);
        }
        c.end(false);
    }

    /** Opens the Tor space (TorActivity), when the app has it. */
    private static Object openTorSpace(Context context) {
        try {
            // The same class string as the url overload, without the extra, so no url is passed.
            context.startActivity(new Intent().setClassName(context, "net.alvorix.browserapp.tor.TorActivity"));
        } catch (ActivityNotFoundException e) {
            android.util.Log.w("FileNames", "no Tor space activity", e);
        }
        return Unit.INSTANCE;
    }

    /** A tab's page: the GeckoView showing the tab's session (AndroidView interop), filling the space left. */
    public static void tabPage(BrowserSessionModel vm, SessionRequest tab, Composer composer, int changed) {
        // The model gives the tab's session, creating it if needed.
        GeckoSession session = vm.geckoSessions.getOrCreateSession(tab);
        Modifier page = RowScopeInstance.weight(androidx.compose.foundation.layout.SizeKt.fillMaxSize);
        // The first lambda makes a GeckoView from the given context. The second sets the tab's
        // session on it, so the view shows that tab.
        AndroidView.view(ctx -> new GeckoView((Context) ctx), view -> {
            ((GeckoView) view).setSession(session);
            return Unit.INSTANCE;
        }, page, composer);
    }

    /** A settings switch row: name, then a check box showing enabled; a click on either runs callback. */
    public static void renderContent(Owner owner, String name, boolean enabled, ValueSupplier callback, Modifier state,
            Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // The caller's modifier is chained after fillMaxWidth, then the row is made clickable with
        // callback and padded.
        Modifier row = androidx.compose.foundation.layout.SizeKt.fillMaxWidth.then(state);
        row = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.ClickableKt.clickable(row, true, null, callback, 0), 16f, 8f, 0);
        c.layout(new RowMeasurePolicy(Gravity.CENTER_VERTICAL), row, (Function2) (x, f) -> {
            Text.text(name, RowScopeInstance.weight(Modifier.Companion), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
            CheckBox box = new CheckBox(c.context);
            box.setChecked(enabled);
            // The box carries its own listener on the same callback, so a click on the box also
            // runs callback.
            box.setOnClickListener(view -> callback.getValue());
            c.emit(box, null);
            return Unit.INSTANCE;
        }, null);
    }

    /** Writes text to stream in charset (the stream stays open). */
    public static void writeString(java.io.OutputStream stream, String text, java.nio.charset.Charset charset) throws IOException {
        // The whole text is encoded into one byte array before a single write.
        stream.write(text.getBytes(charset));
    }

    /** What a directory holds now (the Tor engine profile's forensics). */
    public static ProfileSnapshot snapshot(File dir) {
        return new ProfileSnapshot(dir);
    }

    /** The host of "host:port", "[v6]:port", a bare IPv6 address or a bare host. */
    public static String hostOf(String address) {
        // Brackets mark IPv6: "[::1]:80" gives "::1", and an unclosed "[::1" is returned whole.
        String text = address.trim();
        if (text.startsWith("[")) {
            int end = text.indexOf(']');
            return end > 0 ? text.substring(1, end) : text;
        }
        int colon = text.indexOf(':');
        // A single colon splits host from port, so "a.org:443" gives "a.org". With no colon, or
        // several as in a bare "::1", the trimmed text is returned.
        return colon >= 0 && colon == text.lastIndexOf(':') ? text.substring(0, colon) : text;
    }
}
