package unnamed;

/** Settings of how UrlUtils.displayUrl shows a url (it has none yet). */
public final class UrlConfig {
}
