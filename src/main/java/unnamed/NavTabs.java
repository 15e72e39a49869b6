/*
 * Maps navigation and menu values to storage types, tab types and actions. The static block fixes
 * the menu entries as FAVORITES, SETTINGS, ABOUT, with FAVORITES as the default, and the tab order
 * as YOURS then RECOMMENDED. The menu mappings switch on MenuEntry ordinals, so they follow that
 * enum's declaration order.
 */
package unnamed;

import java.util.List;

public abstract class NavTabs {

  public static final long PADDING = UiValues.PRIMARY;
  public static final List MENU_ENTRIES;
  public static final MenuEntry DEFAULT_MENU_ENTRY;
  public static final long SECONDARY_PADDING;
  public static final List TAB_ORDER;

  static {
    MenuEntry[] entries = new MenuEntry[3];
    MenuEntry settings = MenuEntry.SETTINGS;
    MenuEntry about = MenuEntry.ABOUT;
    // The chained assignment puts FAVORITES in slot 0 and keeps it as the default entry.
    MenuEntry favorites = entries[0] = MenuEntry.FAVORITES;
    entries[1] = settings;
    entries[2] = about;
    MENU_ENTRIES = ListFactory.listOf(entries);
    DEFAULT_MENU_ENTRY = favorites;
    SECONDARY_PADDING = UiValues.SECONDARY;
    TAB_ORDER = ListFactory.listOf(new FeedType[] {FeedType.YOURS, FeedType.RECOMMENDED});
  }

  public static StorageType toStorageType(NavigationType type, String value) {
    // getClass forces a NullPointerException for a null type.
    type.getClass();

    // TOR wins before the value is examined, so its URL security level never matters.
    if (type == NavigationType.TOR) {
      return StorageType.TOR;
    } else {
      UrlSecurityLevel tabUrlSecurity = UrlUtils.getUrlSecurity(value);

      // Keyed by UrlSecurityLevel ordinal, so reordering that enum silently changes the result. Only
      // ordinal 4 also depends on whether the navigation is PRIVATE.
      switch (tabUrlSecurity.ordinal()) {
        case 0:
          return StorageType.SECURE;
        case 1:
          return StorageType.INSECURE;
        case 2:
          return StorageType.LOCAL;
        case 3:
          return StorageType.INTERNAL;
        case 4:
          if (type == NavigationType.PRIVATE) {
            return StorageType.PRIVATE;
          } else {
            return StorageType.SEARCH;
          }
      }
      // Reached only for an ordinal above 4.
      Failures.unreachable();
      return null;
    }
  }

  public static TabType toTabType(MenuEntry entry) {
    entry.getClass();

    // Any ordinal above 2 reaches the unreachable failure.
    switch (entry.ordinal()) {
      case 0:
        return TabType.FAVORITES;
      case 1:
        return TabType.SETTINGS;
      case 2:
        return TabType.ABOUT;
      default:
        Failures.unreachable();
        return null;
    }
  }

  public static MainAction toAction(MenuEntry entry) {
    entry.getClass();

    switch (entry.ordinal()) {
      case 0:
        return MainAction.OPEN_FAVORITES_IN_SPACE;
      case 1:
        return MainAction.OPEN_SETTINGS_IN_MAIN;
      case 2:
        return MainAction.OPEN_ABOUT_IN_MAIN;
      default:
        Failures.unreachable();
        return null;
    }
  }
}
