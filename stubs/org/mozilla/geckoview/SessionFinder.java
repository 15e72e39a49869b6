// Stand-in for GeckoView's SessionFinder: find-in-page over the text of the page a session shows.
package org.mozilla.geckoview;

import java.util.Locale;

public final class SessionFinder {
    private final GeckoSession session;
    private String lastText;
    private int lastFlags;
    private int current;

    SessionFinder(GeckoSession session) {
        this.session = session;
    }

    /**
     * Finds text (null: the last text again). A new text selects its first match (the last one when
     * searching backwards); the same text again moves to the next (or previous) match, wrapping around.
     */
    public GeckoResult<GeckoSession.FinderResult> find(String text, int flags) {
        if (text == null) {
            text = lastText == null ? "" : lastText;
        }
        boolean backwards = (flags & GeckoSession.FINDER_FIND_BACKWARDS) != 0;
        boolean matchCase = (flags & GeckoSession.FINDER_FIND_MATCH_CASE) != 0;
        int total = count(session.pageText(), text, matchCase);
        boolean again = text.equals(lastText) && matchCase == ((lastFlags & GeckoSession.FINDER_FIND_MATCH_CASE) != 0);
        boolean wrapped = false;
        if (total == 0) {
            current = 0;
        } else if (!again || current < 1 || current > total) {
            current = backwards ? total : 1;
        } else if (backwards) {
            current--;
            if (current < 1) {
                current = total;
                wrapped = true;
            }
        } else {
            current++;
            if (current > total) {
                current = 1;
                wrapped = true;
            }
        }
        lastText = text;
        lastFlags = flags;
        return GeckoResult.fromValue(new GeckoSession.FinderResult(total > 0, wrapped, current, total, text, flags));
    }

    /** Ends the search (drops the highlight and the position). */
    public void clear() {
        reset();
    }

    void reset() {
        lastText = null;
        lastFlags = 0;
        current = 0;
    }

    private static int count(String page, String text, boolean matchCase) {
        if (text.isEmpty()) {
            return 0;
        }
        String hay = matchCase ? page : page.toLowerCase(Locale.ROOT);
        String needle = matchCase ? text : text.toLowerCase(Locale.ROOT);
        int n = 0;
        for (int at = hay.indexOf(needle); at >= 0; at = hay.indexOf(needle, at + needle.length())) {
            n++;
        }
        return n;
    }
}
