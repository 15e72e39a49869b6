package unnamed;

import android.net.Uri;

/** URI string helpers. */
public final class UriResolver {
    private UriResolver() {
    }

    /**
     * Indices in uri of the scheme's colon, the path, the query ('?') and the fragment ('#').
     * The colon index is -1 when there is no scheme; a missing query or fragment gives the index
     * of what follows (or the length).
     */
    public static int[] getIndices(String uri) {
        int length = uri.length();
        int fragment = uri.indexOf('#');
        if (fragment < 0) {
            fragment = length;
        }
        int query = uri.indexOf('?');
        if (query < 0 || query > fragment) {
            query = fragment;
        }
        int slash = uri.indexOf('/');
        if (slash < 0 || slash > query) {
            slash = query;
        }
        int colon = uri.indexOf(':');
        if (colon > slash) {
            colon = -1;
        }
        int path = colon + 1;
        if (path + 2 <= query && uri.charAt(path) == '/' && uri.charAt(path + 1) == '/') {
            // skip the authority
            int authorityEnd = uri.indexOf('/', path + 2);
            path = authorityEnd < 0 || authorityEnd > query ? query : authorityEnd;
        }
        return new int[] {colon, path, query, fragment};
    }

    /** reference resolved against base (RFC 3986). */
    public static Uri resolve(String base, String reference) {
        return Uri.parse(java.net.URI.create(base).resolve(java.net.URI.create(reference)).toString());
    }
}
