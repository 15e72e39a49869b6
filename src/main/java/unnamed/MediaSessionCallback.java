/*
 * Translates media session transport callbacks into TabAction objects handed to the playback
 * service's act method. Each button callback passes its own fixed byte code, while a seek builds
 * the action from the target position, so actions differ only by the code or position they carry.
 */
package unnamed;

import android.media.session.MediaSession;

import net.alvorix.browserapp.media.MediaPlaybackService;

public final class MediaSessionCallback extends MediaSession.Callback {
    /**
     * This service receives every act call and is also the first argument of every TabAction built
     * here.
     */
    public final MediaPlaybackService service;

    /**
     * Creates a new callback for the given playback service.
     */
    public MediaSessionCallback(MediaPlaybackService service) {
        this.service = service;
    }

    @Override
    public final void onPlay() {
        service.act(new TabAction(service, (byte) 7));
    }

    @Override
    public final void onPause() {
        service.act(new TabAction(service, (byte) 12));
    }

    @Override
    public final void onSkipToNext() {
        service.act(new TabAction(service, (byte) 11));
    }

    @Override
    public final void onSkipToPrevious() {
        service.act(new TabAction(service, (byte) 8));
    }

    @Override
    public final void onSeekTo(long positionMs) {
        // Seeks are sent as a TabAction carrying the target position in milliseconds.
        service.act(new TabAction(service, positionMs));
    }

    @Override
    public final void onFastForward() {
        service.act(new TabAction(service, (byte) 10));
    }

    @Override
    public final void onRewind() {
        service.act(new TabAction(service, (byte) 6));
    }

    @Override
    public final void onStop() {
        service.act(new TabAction(service, (byte) 9));
    }
}
