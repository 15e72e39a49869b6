/*
 * Immutable URL input to be loaded as given. Equality and hash depend only on the url string.
 */
package unnamed;

/** Input that is a URL to load as it is. */
public final class TrustedUrl extends SanitizedUrl {
    public final String url;

    public TrustedUrl(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another TrustedUrl can be equal, even if another SanitizedUrl kind holds the same
        // text.
        return other instanceof TrustedUrl && url.equals(((TrustedUrl) other).url);
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return "TrustedUrl(url=" + url + ")";
    }
}
