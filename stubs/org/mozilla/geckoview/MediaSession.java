// Stand-in for GeckoView's MediaSession: the media (<audio>/<video>) of one page, with transport controls.
package org.mozilla.geckoview;

import android.os.SystemClock;

public class MediaSession {
    public static class Feature {
        public static final long NONE = 0;
        public static final long PLAY = 1 << 0;
        public static final long PAUSE = 1 << 1;
        public static final long STOP = 1 << 2;
        public static final long SEEK_TO = 1 << 3;
        public static final long SEEK_FORWARD = 1 << 4;
        public static final long SEEK_BACKWARD = 1 << 5;
        public static final long SKIP_AD = 1 << 6;
        public static final long NEXT_TRACK = 1 << 7;
        public static final long PREVIOUS_TRACK = 1 << 8;
        public static final long FOCUS = 1 << 9;
    }

    public static class Metadata {
        public final String title;
        public final String artist;
        public final String album;
        public final Image artwork;

        Metadata(String title, String artist, String album, Image artwork) {
            this.title = title;
            this.artist = artist;
            this.album = album;
            this.artwork = artwork;
        }
    }

    public static class PositionState {
        /** Seconds; 0 when the stand-in engine does not know the length. */
        public final double duration;
        public final double playbackRate;
        public final double position;

        PositionState(double duration, double playbackRate, double position) {
            this.duration = duration;
            this.playbackRate = playbackRate;
            this.position = position;
        }
    }

    public interface Delegate {
        default void onActivated(GeckoSession session, MediaSession mediaSession) {
        }

        default void onDeactivated(GeckoSession session, MediaSession mediaSession) {
        }

        default void onMetadata(GeckoSession session, MediaSession mediaSession, Metadata meta) {
        }

        default void onFeatures(GeckoSession session, MediaSession mediaSession, long features) {
        }

        default void onPlay(GeckoSession session, MediaSession mediaSession) {
        }

        default void onPause(GeckoSession session, MediaSession mediaSession) {
        }

        default void onStop(GeckoSession session, MediaSession mediaSession) {
        }

        default void onPositionState(GeckoSession session, MediaSession mediaSession, PositionState state) {
        }
    }

    private static final double SEEK_STEP = 10.0;

    private final GeckoSession session;
    private final String title;
    /** One entry per media element of the page: its poster (artwork) address, or null. */
    private final String[] posters;
    private int track;
    private boolean active;
    private boolean playing;
    private boolean muted;
    private double position;
    private long playingSince;
    /** Set while the session reports page changes; those calls reach the delegate at once, in order. */
    private boolean inline;

    MediaSession(GeckoSession session, String title, String[] posters) {
        this.session = session;
        this.title = title;
        this.posters = posters;
    }

    public synchronized boolean isActive() {
        return active;
    }

    public synchronized void play() {
        if (!active || playing) {
            return;
        }
        playing = true;
        playingSince = SystemClock.uptimeMillis();
        dispatch(3);
        dispatch(6);
    }

    public synchronized void pause() {
        if (!active || !playing) {
            return;
        }
        position = now();
        playing = false;
        dispatch(4);
        dispatch(6);
    }

    public synchronized void stop() {
        if (!active) {
            return;
        }
        playing = false;
        position = 0;
        dispatch(5);
        dispatch(6);
    }

    /**
     * The fast argument is ignored in this stub; GeckoView uses it to choose a quicker, less exact
     * seek over a precise one.
     */
    public synchronized void seekTo(double time, boolean fast) {
        if (!active) {
            return;
        }
        position = Math.max(0, time);
        playingSince = SystemClock.uptimeMillis();
        dispatch(6);
    }

    public void seekTo(double time) {
        seekTo(time, false);
    }

    public synchronized void seekForward() {
        seekTo(now() + SEEK_STEP, false);
    }

    public synchronized void seekBackward() {
        seekTo(now() - SEEK_STEP, false);
    }

    public synchronized void nextTrack() {
        changeTrack(track + 1);
    }

    public synchronized void previousTrack() {
        changeTrack(track - 1);
    }

    /**
     * This stub only stores the flag, and nothing here reads it, so unlike GeckoView no audio is
     * actually muted.
     */
    public synchronized void muteAudio(boolean mute) {
        muted = mute;
    }

    private void changeTrack(int to) {
        if (!active || to < 0 || to >= posters.length) {
            return;
        }
        track = to;
        position = 0;
        playingSince = SystemClock.uptimeMillis();
        dispatch(1);
        dispatch(6);
    }

    private double now() {
        return playing ? position + (SystemClock.uptimeMillis() - playingSince) / 1000.0 : position;
    }

    /** Called by the session when the page shows: reports the session, then plays if asked to. */
    synchronized void activate(boolean autoplay) {
        active = true;
        inline = true;
        dispatch(0);
        dispatch(1);
        dispatch(2);
        dispatch(6);
        if (autoplay) {
            play();
        }
        inline = false;
    }

    /** Called by the session when the page goes away. */
    synchronized void deactivate() {
        if (!active) {
            return;
        }
        position = now();
        playing = false;
        active = false;
        inline = true;
        dispatch(7);
        inline = false;
    }

    /** Posts one delegate call, with the state as it is now, to the main thread (or makes it now, if inline). */
    private void dispatch(int what) {
        // Features are fixed in this stub (transport controls, plus track skipping when there is
        // more than one poster), whereas GeckoView reports the actions the page's media session
        // handles.
        long features = Feature.PLAY | Feature.PAUSE | Feature.STOP | Feature.SEEK_TO | Feature.SEEK_FORWARD | Feature.SEEK_BACKWARD
                | (posters.length > 1 ? Feature.NEXT_TRACK | Feature.PREVIOUS_TRACK : 0);
        String poster = posters.length == 0 ? null : posters[track];
        // Artist and album are always null in this stub, whereas GeckoView passes the values the
        // page sets for its media.
        Metadata meta = new Metadata(title, null, null, poster == null ? null : new Image(poster));
        PositionState state = new PositionState(0, 1.0, now());
        Runnable call = () -> {
            Delegate d = session.getMediaSessionDelegate();
            if (d == null) {
                return;
            }
            switch (what) {
                case 0 -> d.onActivated(session, this);
                case 1 -> d.onMetadata(session, this, meta);
                case 2 -> d.onFeatures(session, this, features);
                case 3 -> d.onPlay(session, this);
                case 4 -> d.onPause(session, this);
                case 5 -> d.onStop(session, this);
                case 6 -> d.onPositionState(session, this, state);
                default -> d.onDeactivated(session, this);
            }
        };
        if (inline) {
            call.run();
        } else {
            GeckoSession.onMain(call);
        }
    }
}
