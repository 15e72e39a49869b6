package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.alvorix.browserapp.media.MediaPlaybackService;

/**
 * The media playback service's commands, selected by kind; each but kind 5 gets the TabController
 * (MediaPlaybackService.act) and acts on the service's current tab. Kinds 0-4 are its notification
 * buttons: play, pause, next, previous, stop. Kind 5 hands a TabHub.nowPlaying update to the service.
 * Kinds 6-12 (MediaSessionCallback) are the framework MediaSession's commands: rewind, play, previous,
 * stop, fast forward, next, pause; kind 13 seeks to positionMs.
 */
public final class TabAction implements Function1<Object, Object> {
    public final MediaPlaybackService service;
    public final byte kind;
    /** Where a seek goes (kind 13), in milliseconds. */
    public final long positionMs;

    public TabAction(MediaPlaybackService service, byte kind) {
        this.service = service;
        this.kind = kind;
        this.positionMs = 0L;
    }

    /** The seek command (kind 13). */
    public TabAction(MediaPlaybackService service, long positionMs) {
        this.service = service;
        this.kind = 13;
        this.positionMs = positionMs;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
            case 7:
                return MediaPlaybackService.playCommand(service, (TabController) arg);
            case 1:
            case 12:
                return MediaPlaybackService.pauseCommand(service, (TabController) arg);
            case 2:
            case 11:
                return MediaPlaybackService.nextCommand(service, (TabController) arg);
            case 3:
            case 8:
                return MediaPlaybackService.previousCommand(service, (TabController) arg);
            case 4:
            case 9:
                return MediaPlaybackService.stopCommand(service, (TabController) arg);
            case 5:
                return MediaPlaybackService.onHubUpdate(service, (NowPlaying) arg);
            case 6:
                ((TabController) arg).seekBackward(service.tabId());
                return Unit.INSTANCE;
            case 10:
                ((TabController) arg).seekForward(service.tabId());
                return Unit.INSTANCE;
            default:
                ((TabController) arg).seekTo(service.tabId(), positionMs);
                return Unit.INSTANCE;
        }
    }
}
