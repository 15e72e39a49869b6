// Stand-in for GeckoView's WebResponse: a response the engine hands to the app (e.g. a download).
package org.mozilla.geckoview;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public class WebResponse {
    public final String uri;
    public final int statusCode;
    /** Header names are matched without regard to case. */
    public final Map<String, String> headers;
    public final InputStream body;

    WebResponse(String uri, int statusCode, Map<String, String> headers, InputStream body) {
        TreeMap<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (headers != null) {
            map.putAll(headers);
        }
        this.uri = uri;
        this.statusCode = statusCode;
        this.headers = Collections.unmodifiableMap(map);
        this.body = body;
    }
}
