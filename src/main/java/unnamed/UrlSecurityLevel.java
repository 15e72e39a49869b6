package unnamed;

/** How a URL is shown as secure; NavTabs switches on the ordinals, keep the order. */
public enum UrlSecurityLevel {
    SECURE,
    INSECURE,
    LOCAL,
    INTERNAL,
    NONE
}
