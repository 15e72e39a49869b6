package unnamed;

import android.graphics.Bitmap;

import net.alvorix.browserapp.media.MediaPlaybackService;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.Image;

/**
 * Media artwork, selected by kind. Kind 0 is TabHub.imageLoader: load(tabId) gives the tab's
 * artwork Image (geckoSessions.artworks of the view model that owns the TabController). Kind 6
 * takes the decoded Bitmap of the artwork keyed key to the MediaPlaybackService.
 */
public final class ArtworkConsumer implements GeckoResult.Consumer<Object>, ValueConsumer {
    public final Object owner;
    public final String key;
    public final byte kind;

    public ArtworkConsumer(Object owner, String key, byte kind) {
        this.owner = owner;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (kind == 6) {
            MediaPlaybackService.onArtworkLoaded((MediaPlaybackService) owner, key, (Bitmap) value);
        }
    }

    @Override
    public final Object load(Object tabId) {
        if (kind != 0) {
            return ValueConsumer.super.load(tabId);
        }
        TabCache cache = ((TabController) owner).tabCache;
        return (Image) ((BrowserSessionModel) cache.adapter.state).geckoSessions.artworks.get(tabId);
    }
}
