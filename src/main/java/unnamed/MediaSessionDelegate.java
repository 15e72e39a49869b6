/*
 * Turns GeckoView media-session callbacks for one tab into updates on the owner. It keeps two
 * owner maps keyed by `tabId`, `mediaSessions` and `artworks`, and posts exactly one event to
 * `owner.events` per callback. onActivated stores the session. onMetadata replaces or clears the
 * artwork, and onDeactivated removes both entries. Events carry `tabId`, so listeners can tell
 * tabs apart.
 */
package unnamed;

import java.util.Map;

import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.Image;
import org.mozilla.geckoview.MediaSession;

/**
 * Bridges GeckoView media callbacks for one tab into the manager's maps and event bus.
 */
public final class MediaSessionDelegate implements MediaSession.Delegate {
  public final GeckoSessionManager owner;
  /**
   * Used as the map key and in every event this delegate posts.
   */
  public final String tabId;

  public MediaSessionDelegate(GeckoSessionManager owner, String tabId) {
    this.owner = owner;
    this.tabId = tabId;
  }

  @Override
  public void onActivated(GeckoSession session, MediaSession mediaSession) {
    owner.mediaSessions.put(tabId, mediaSession);
    owner.events.post(new MediaActivatedEvent(tabId));
  }

  @Override
  public void onDeactivated(GeckoSession session, MediaSession mediaSession) {
    owner.mediaSessions.remove(tabId);
    owner.artworks.remove(tabId);
    owner.events.post(new MediaDeactivatedEvent(tabId));
  }

  @Override
  public void onFeatures(GeckoSession session, MediaSession mediaSession, long features) {
    owner.events.post(new MediaFeaturesEvent(features, tabId));
  }

  @Override
  public void onMetadata(
      GeckoSession session, MediaSession mediaSession, MediaSession.Metadata metadata) {
    // A null artwork removes the stored image, so a track without artwork doesn't keep the
    // previous track's picture.
    Image artwork = metadata.artwork;
    if (artwork != null) {
      owner.artworks.put(tabId, artwork);
    } else {
      owner.artworks.remove(tabId);
    }
    // A missing title, artist or album becomes an empty string, so the event always carries
    // non-null text.
    MediaMetadataEvent event =
        new MediaMetadataEvent(
            tabId,
            metadata.title == null ? "" : metadata.title,
            metadata.artist == null ? "" : metadata.artist,
            metadata.album == null ? "" : metadata.album);

    owner.events.post(event);
  }

  @Override
  public void onPause(GeckoSession session, MediaSession mediaSession) {
    owner.events.post(new MediaPlaybackEvent(tabId, false));
  }

  @Override
  public void onPlay(GeckoSession session, MediaSession mediaSession) {
    owner.events.post(new MediaPlaybackEvent(tabId, true));
  }

  @Override
  public void onPositionState(
      GeckoSession session, MediaSession mediaSession, MediaSession.PositionState state) {
    // Position, duration and playback rate are passed on unchanged from GeckoView's state.
    owner.events.post(
        new MediaPositionEvent(tabId, state.position, state.duration, state.playbackRate));
  }

  @Override
  public void onStop(GeckoSession session, MediaSession mediaSession) {
    // Stop posts the same playing=false event as pause, so listeners can't tell the two apart from
    // the event alone.
    owner.events.post(new MediaPlaybackEvent(tabId, false));
  }
}
