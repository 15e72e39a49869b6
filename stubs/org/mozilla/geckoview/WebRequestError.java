// Stand-in for GeckoView's WebRequestError: why a page load failed.
package org.mozilla.geckoview;

/**
 * Carries a failed load's error code and category.
 */
public class WebRequestError extends Exception {
    public static final int ERROR_CATEGORY_UNKNOWN = 0x1;
    public static final int ERROR_CATEGORY_NETWORK = 0x3;
    public static final int ERROR_UNKNOWN = 0x11;

    public final int code;
    public final int category;

    WebRequestError(int code, int category, Throwable cause) {
        super(cause == null ? "load failed" : String.valueOf(cause), cause);
        this.code = code;
        this.category = category;
    }
}
