// Stand-in for GeckoView's ContentBlocking: only the delegate a session can be given.
package org.mozilla.geckoview;

public class ContentBlocking {
    public static class BlockEvent {
        public final String uri;

        BlockEvent(String uri) {
            this.uri = uri;
        }
    }

    /** The stand-in engine loads no third-party content, so these are never called. */
    public interface Delegate {
        default void onContentBlocked(GeckoSession session, BlockEvent event) {
        }

        default void onContentLoaded(GeckoSession session, BlockEvent event) {
        }
    }
}
