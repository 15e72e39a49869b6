package net.alvorix.browserapp;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

import org.mozilla.geckoview.MediaSession;

import unnamed.BrowserSessionModel;
import unnamed.AppTheme;
import unnamed.ActivityContent;
import unnamed.BaseActivity;
import unnamed.ComposableLambda;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposeRuntime;
import unnamed.ContentLambda;
import unnamed.ControllerActionHandler;
import unnamed.FileNames;
import unnamed.IntentEvent;
import unnamed.MutableState;
import unnamed.Assertions;
import kotlin.jvm.internal.Reflection;
import unnamed.SharedStateAdapter;
import unnamed.TabCache;
import unnamed.TabEntry;
import kotlin.Unit;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelLambda;
import unnamed.ViewModelLazy;

public final class MainActivity extends BaseActivity {
    public static final int $stable = 8;

    /**
     * The view-model is reached only through this delegate, via getVm().
     */
    private final ViewModelDelegate vmDelegate =
        new ViewModelLazy(Reflection.getOrCreateKotlinClass(BrowserSessionModel.class), new ViewModelLambda(this, (byte) 1), new ViewModelLambda(this, (byte) 0), new ViewModelLambda(this, (byte) 2));

    /** The sheet the main screen shows over the page (FileNames.render); an intent's extras may ask for one. */
    public final MutableState sheetState = ComposeRuntime.mutableStateOf(null);

    private final BrowserSessionModel getVm() {
        return (BrowserSessionModel) vmDelegate.getValue();
    }

    public static Unit contentWithVm(MainActivity mainActivity, Composer composer, int changed) {
        return contentWithVmBody(mainActivity, composer, changed);
    }

    public static Unit rootContent(MainActivity mainActivity, Composer composer, int changed) {
        return rootContentBody(mainActivity, composer, changed);
    }

    /**
     * Hosts the browser screen bound to this activity's `BrowserSessionModel`.
     */
    private static final Unit contentWithVmBody(MainActivity mainActivity, Composer composer, int changed) {
        // Low two bits equal to 2 with a skipping composer means no input changed, so the group is
        // skipped rather than re-rendered.
        if ((changed & 3) == 2) {
            if (((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        FileNames.render(mainActivity.getVm(), composer, 8);
        return Unit.INSTANCE;
    }

    /**
     * Wraps the vm-bound host in `AppTheme`.
     */
    private static final Unit rootContentBody(MainActivity mainActivity, Composer composer, int changed) {
        // Same skip rule as contentWithVmBody, inverted: render unless both conditions hold.
        if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            AppTheme.wrap(ComposeRuntime.rememberComposableLambda(1753758584, new ContentLambda(mainActivity, (byte) 0), composer), composer, 6);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Activity entry point: prepares the window, hands the launch intent to the
     * view-model once, and mounts the Compose content.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Assertions.prepareWindow(this);

        // Hand the launch intent to the view-model only on a fresh launch
        // (`savedInstanceState == null`), never on activity recreation.
        if (savedInstanceState == null) {
            getVm().handleIntent(getIntent());
        }
        // Coming back from the Tor space: its tabs join the list, and the sheet its extras name opens;
        // a link from another app (an intent with data) is handleIntent's alone.
        if (getIntent().getData() == null) {
            new ControllerActionHandler(getVm(), sheetState, (byte) 0).invoke(new IntentEvent(getIntent()));
        }

        ActivityContent.setContent(this, new ComposableLambda(-315496418, true, new ContentLambda(this, (byte) 1)));
    }

    /**
     * Routes a newly delivered intent to the view-model.
     */
    @Override
    public void onNewIntent(Intent intent) {
        // Throws NullPointerException on a null intent before the superclass or view-model sees
        // it.
        intent.getClass();
        super.onNewIntent(intent);
        getVm().handleIntent(intent);
        if (intent.getData() == null) {
            new ControllerActionHandler(getVm(), sheetState, (byte) 0).invoke(new IntentEvent(intent));
        }
        // Stop Tor unbinds; the Tor space may have started Tor again since.
        getVm().torController.bind();
    }

    /**
     * Unless the session store is suspended, pauses media in tabs that are audible and
     * playing; then saves the session.
     */
    @Override
    public void onStop() {
        super.onStop();
        TabCache sessionStore = getVm().sessionStore;
        // While background playback is on nothing is paused, but the session is still saved below.
        if (!((Boolean) sessionStore.playInBackground.getValue())) {
            // Only tabs that are both audible and playing are collected; muted or paused tabs keep
            // their state.
            ArrayList audibleTabs = new ArrayList();
            for (Object value : sessionStore.tabs.values()) {
                TabEntry tabEntry = (TabEntry) value;
                if (tabEntry.audible && tabEntry.playing) {
                    audibleTabs.add(value);
                }
            }
            Iterator it = audibleTabs.iterator();
            while (it.hasNext()) {
                TabEntry tabEntry = (TabEntry) it.next();
                SharedStateAdapter adapter = sessionStore.adapter;
                String tabId = tabEntry.tabId;
                // A null tab id throws here; a tab with no media session entry is skipped.
                tabId.getClass();
                MediaSession mediaSession = (MediaSession) ((BrowserSessionModel) adapter.state).geckoSessions.mediaSessions.get(tabId);
                if (mediaSession != null) {
                    mediaSession.pause();
                }
            }
        }
        // Runs on every stop, suspended or not.
        getVm().saveSession();
    }
}
