package unnamed;

import java.util.Map;

import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.Image;
import org.mozilla.geckoview.MediaSession;

/**
 * Bridges GeckoView media callbacks for one session id into the manager's maps and event bus.
 */
public final class MediaSessionDelegate implements MediaSession.Delegate {
  public final GeckoSessionManager owner;
  public final String sessionId;

  public MediaSessionDelegate(GeckoSessionManager owner, String sessionId) {
    this.owner = owner;
    this.sessionId = sessionId;
  }

  @Override
  public void onActivated(GeckoSession session, MediaSession mediaSession) {
    owner.mediaSessions.put(sessionId, mediaSession);
    owner.events.post(new MediaActivatedEvent(sessionId));
  }

  @Override
  public void onDeactivated(GeckoSession session, MediaSession mediaSession) {
    owner.mediaSessions.remove(sessionId);
    owner.artworks.remove(sessionId);
    owner.events.post(new MediaDeactivatedEvent(sessionId));
  }

  @Override
  public void onFeatures(GeckoSession session, MediaSession mediaSession, long features) {
    owner.events.post(new MediaFeaturesEvent(features, sessionId));
  }

  @Override
  public void onMetadata(
      GeckoSession session, MediaSession mediaSession, MediaSession.Metadata metadata) {
    Image artwork = metadata.artwork;
    // A null artwork removes the stored one, so artwork never outlives a metadata update that
    // drops it.
    if (artwork != null) {
      owner.artworks.put(sessionId, artwork);
    } else {
      owner.artworks.remove(sessionId);
    }
    // Null title, artist or album are sent as empty strings, so the event never carries null text.
    MediaMetadataEvent event =
        new MediaMetadataEvent(
            sessionId,
            metadata.title == null ? "" : metadata.title,
            metadata.artist == null ? "" : metadata.artist,
            metadata.album == null ? "" : metadata.album);

    owner.events.post(event);
  }

  @Override
  public void onPause(GeckoSession session, MediaSession mediaSession) {
    owner.events.post(new MediaPlaybackEvent(sessionId, false));
  }

  @Override
  public void onPlay(GeckoSession session, MediaSession mediaSession) {
    owner.events.post(new MediaPlaybackEvent(sessionId, true));
  }

  @Override
  public void onPositionState(
      GeckoSession session, MediaSession mediaSession, MediaSession.PositionState state) {
    owner.events.post(
        new MediaPositionEvent(sessionId, state.position, state.duration, state.playbackRate));
  }

  @Override
  public void onStop(GeckoSession session, MediaSession mediaSession) {
    owner.events.post(new MediaPlaybackEvent(sessionId, false));
  }
}
