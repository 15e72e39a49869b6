/*
 * Immutable search-query input. Equality and hash depend only on the query text.
 */
package unnamed;

/** Input that is not a URL: a search query. */
public final class UnknownUrl extends SanitizedUrl {
    public final String query;

    public UnknownUrl(String query) {
        this.query = query;
    }

    @Override
    public final boolean equals(Object other) {
        // A TrustedUrl holding the same text is not equal, so the two input kinds never compare
        // equal.
        return other instanceof UnknownUrl && query.equals(((UnknownUrl) other).query);
    }

    @Override
    public final int hashCode() {
        return query.hashCode();
    }

    @Override
    public final String toString() {
        return "UnknownUrl(query=" + query + ")";
    }
}
