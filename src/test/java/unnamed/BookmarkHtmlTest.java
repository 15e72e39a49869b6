/*
 * Checks BookmarkHtml's escaping in both directions and its case-insensitive attribute lookup as
 * plain unit tests.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

/** Escaping and attribute reading of the bookmark HTML format. */
public class BookmarkHtmlTest {
    @Test
    public void escapingRoundTrips() {
        String raw = "a<b>&\"c\" 'd' &lt;";
        String escaped = BookmarkHtml.escapeHtml(raw);
        // Each of < > & " ' is replaced, including the & of an already escaped &lt;, so unescaping
        // gives the raw text back exactly.
        assertEquals("a&lt;b&gt;&amp;&quot;c&quot; &#39;d&#39; &amp;lt;", escaped);
        assertEquals(raw, BookmarkHtml.unescapeHtml(escaped));
        assertEquals("&lt;", BookmarkHtml.unescapeHtml("&amp;lt;"));
        assertEquals("'", BookmarkHtml.unescapeHtml("&apos;"));
    }

    @Test
    public void readsAttributes() {
        // Values may be double-quoted, single-quoted or bare; a missing attribute gives null,
        // while an empty quoted one gives "".
        String tag = "<A HREF=\"https://a.example/\" add_date='1700' ICON=data:x>";
        assertEquals("https://a.example/", BookmarkHtml.extractAttribute(tag, "href"));
        assertEquals("1700", BookmarkHtml.extractAttribute(tag, "ADD_DATE"));
        assertEquals("data:x", BookmarkHtml.extractAttribute(tag, "icon"));
        assertNull(BookmarkHtml.extractAttribute(tag, "title"));
        assertEquals("", BookmarkHtml.extractAttribute("<A HREF=\"\">", "HREF"));
    }
}
