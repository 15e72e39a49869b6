package unnamed;

import java.util.ArrayList;
import java.util.UUID;
import kotlin.jvm.functions.Function1;

/**
 * The open tabs in order, the selected id, the stack of closed tabs (newest last) and whether the
 * Tor space is active.
 */
public final class TabList {
    public final ArrayList<SessionRequest> tabs = new ArrayList<>();
    public final kotlin.collections.ArrayDeque<SessionRequest> closedTabs = new kotlin.collections.ArrayDeque<>();
    public String selectedId;
    public boolean torMode;

    /**
     * Adds a blank tab of the given kind loading url, selects it and returns it. A Tor tab needs
     * the Tor space to be active; otherwise nothing is opened and null is returned.
     */
    public final SessionRequest open(NavigationType kind, String url) {
        if (kind == NavigationType.TOR && !torMode) {
            return null;
        }
        SessionRequest tab = new SessionRequest(UUID.randomUUID().toString(), kind, url, "", System.currentTimeMillis());
        tabs.add(tab);
        selectedId = tab.id;
        return tab;
    }

    /** The tab whose id is selectedId, or null. */
    public final SessionRequest selected() {
        String id = selectedId;
        if (id == null) {
            return null;
        }
        for (SessionRequest tab : tabs) {
            if (tab.id.equals(id)) {
                return tab;
            }
        }
        return null;
    }

    /** Selects id if such a tab is open. */
    public final void select(String id) {
        if (indexOf(id) >= 0) {
            selectedId = id;
        }
    }

    /**
     * Closes the tab: it goes on the closed stack, and if it was selected the tab now at its
     * position (or the one before) is selected. Returns null for an unknown id.
     */
    public final SessionRequest remove(String id) {
        int index = indexOf(id);
        if (index < 0) {
            return null;
        }
        SessionRequest removed = tabs.remove(index);
        closedTabs.addLast(removed);
        if (id.equals(selectedId)) {
            selectedId = tabs.isEmpty() ? null : tabs.get(Math.min(index, tabs.size() - 1)).id;
        }
        return removed;
    }

    /**
     * Takes all private tabs out of the list and returns them; they are not kept on the closed
     * stack. A selection that went with them moves to the last remaining tab.
     */
    public final ArrayList<SessionRequest> removePrivateTabs() {
        ArrayList<SessionRequest> closed = new ArrayList<>();
        for (SessionRequest tab : tabs) {
            if (tab.kind == NavigationType.PRIVATE) {
                closed.add(tab);
            }
        }
        tabs.removeAll(closed);
        closedTabs.removeIf(tab -> tab.kind == NavigationType.PRIVATE);
        if (selected() == null) {
            selectedId = tabs.isEmpty() ? null : tabs.get(tabs.size() - 1).id;
        }
        return closed;
    }

    /** A copy of the open tabs. */
    public final ArrayList<SessionRequest> snapshot() {
        return new ArrayList<>(tabs);
    }

    /** Replaces the tab with id by update.invoke(tab); an unknown id changes nothing. */
    public final void updateTab(String id, Function1 update) {
        int index = indexOf(id);
        if (index >= 0) {
            tabs.set(index, (SessionRequest) update.invoke(tabs.get(index)));
        }
    }

    private int indexOf(String id) {
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).id.equals(id)) {
                return i;
            }
        }
        return -1;
    }
}
