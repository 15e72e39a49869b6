// Stand-in for GeckoView's GeckoView: the view a session draws into; here it shows the page's title and address.
package org.mozilla.geckoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class GeckoView extends TextView {
    private GeckoSession session;

    public GeckoView(Context context) {
        super(context);
    }

    public GeckoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows session (main thread); a session shown before is released first. */
    public void setSession(GeckoSession session) {
        if (this.session == session) {
            return;
        }
        releaseSession();
        this.session = session;
        if (session != null) {
            session.views.add(this);
        }
        refresh();
    }

    public GeckoSession getSession() {
        return session;
    }

    /** Stops showing the session and returns it (or null). */
    public GeckoSession releaseSession() {
        GeckoSession old = session;
        if (old != null) {
            old.views.remove(this);
        }
        session = null;
        refresh();
        return old;
    }

    void refresh() {
        GeckoSession s = session;
        String uri = s == null ? "about:blank" : s.pageUri();
        if (uri.equals("about:blank")) {
            setText("");
            return;
        }
        String title = s.pageTitle();
        setText(title.isEmpty() || title.equals(uri) ? uri : title + "\n" + uri);
    }
}
