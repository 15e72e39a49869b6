/*
 * Calls UrlUtils directly, without Android. trusted() and search() pass input through toSafeUrl
 * with an empty second argument and unwrap TrustedUrl's url or UnknownUrl's query; if the result
 * is any other type they fail with both input and result in the message.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

/** The address bar's rules: address or search, the .onion test and the security level of an address. */
public class UrlUtilsTest {
    private static String trusted(String input) {
        SanitizedUrl result = UrlUtils.toSafeUrl(input, "");
        assertTrue(input + " -> " + result, result instanceof TrustedUrl);
        return ((TrustedUrl) result).url;
    }

    private static void search(String input) {
        SanitizedUrl result = UrlUtils.toSafeUrl(input, "");
        assertTrue(input + " -> " + result, result instanceof UnknownUrl);
        assertEquals(input.trim(), ((UnknownUrl) result).query);
    }

    @Test
    public void addressOrSearch() {
        assertEquals("https://example.com/a?b#c", trusted("  example.com/a?b#c "));
        assertEquals("http://example.com", trusted("http://example.com"));
        assertEquals("HTTPS://Example.com", trusted("HTTPS://Example.com"));
        assertEquals("about:blank", trusted("about:blank"));
        assertEquals("https://localhost:8080/x", trusted("localhost:8080/x"));
        search("hello world");
        // A colon with no port or a non-numeric port, a single word and a non-http scheme all
        // become searches; blank input gives the shared EmptyUrl instance.
        search("example.com:");
        search("example.com:80a");
        search("singleword");
        search("ftp://example.com");
        assertSame(EmptyUrl.INSTANCE, UrlUtils.toSafeUrl("   ", ""));
    }

    @Test
    public void onionAddresses() {
        assertTrue(UrlUtils.isOnion("http://abcdef.onion/path"));
        assertTrue(UrlUtils.isOnion(" https://SUB.ABCDEF.ONION "));
        assertFalse(UrlUtils.isOnion("https://onion.example.com"));
        assertFalse(UrlUtils.isOnion("not a url"));
    }

    @Test
    public void securityLevel() {
        assertEquals(UrlSecurityLevel.SECURE, UrlUtils.getUrlSecurity("HTTPS://example.com"));
        assertEquals(UrlSecurityLevel.INSECURE, UrlUtils.getUrlSecurity("http://example.com"));
        assertEquals(UrlSecurityLevel.LOCAL, UrlUtils.getUrlSecurity("http://127.0.0.1:8080/"));
        assertEquals(UrlSecurityLevel.INSECURE, UrlUtils.getUrlSecurity("http://localhost.example.com/"));
        assertEquals(UrlSecurityLevel.INSECURE, UrlUtils.getUrlSecurity("http://127.0.0.10/"));
        assertEquals(UrlSecurityLevel.INTERNAL, UrlUtils.getUrlSecurity("about:blank"));
        assertEquals(UrlSecurityLevel.NONE, UrlUtils.getUrlSecurity("  "));
        // An unparseable address gives an empty host rather than an exception.
        assertEquals("", UrlUtils.getHost("::not a uri"));
    }
}
