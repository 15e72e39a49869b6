package unnamed;

/** What address-bar input turned into: TrustedUrl, UnknownUrl (a search) or EmptyUrl. */
public abstract class SanitizedUrl {
}
