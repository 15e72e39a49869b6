package unnamed;

import net.alvorix.browserapp.media.MediaPlaybackService;

/** The framework MediaSession's commands (MediaSessionCallback): TabAction kinds 6-13. */
public final class PlaybackAction extends TabAction {
    public PlaybackAction(MediaPlaybackService service, byte kind) {
        super(service, kind);
    }

    /** Seek to positionMs milliseconds. */
    public PlaybackAction(MediaPlaybackService service, long positionMs) {
        super(service, positionMs);
    }
}
