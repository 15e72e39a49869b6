package unnamed;

/**
 * The Tor space's menu rows, in menu order (NavTabs.MENU_ENTRIES): favorites open in the space,
 * settings and about in the main space (MainAction, by ordinal).
 */
public enum MenuEntry {
    FAVORITES,
    SETTINGS,
    ABOUT
}
