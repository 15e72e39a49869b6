package net.alvorix.browserapp.media;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import net.alvorix.browserapp.MainActivity;

import org.mozilla.geckoview.Image;

import unnamed.ArtworkConsumer;
import unnamed.Triple;
import unnamed.AppLog;
import unnamed.ForegroundCompat;
import unnamed.ValueConsumer;
import unnamed.DrawableIds;
import unnamed.ErrorResult;
import unnamed.ListFactory;
import unnamed.LogLevel;
import unnamed.MediaAction;
import unnamed.MediaActionSets;
import unnamed.MediaCompanion;
import unnamed.MediaSessionCallback;
import unnamed.NowPlaying;
import unnamed.Assertions;
import unnamed.ResultUtils;
import unnamed.StringResourceIds;
import unnamed.StringUtils;
import unnamed.TabAction;
import unnamed.TabController;
import unnamed.TabHub;
import kotlin.jvm.functions.Function1;
import unnamed.BrowserSessionModel;
import kotlin.Unit;

/**
 * Foreground media-playback service that mirrors the current [NowPlaying] into a media
 * notification and a framework MediaSession, and routes transport commands to the current tab.
 */
public final class MediaPlaybackService extends Service {
    public static final int $stable = 8;
    /**
     * onStartCommand matches these strings exactly; each notification button and the delete intent
     * carry one as the intent action.
     */
    public static final String ACTION_NEXT = "example.vendor.ogrebrowser.media.NEXT";
    public static final String ACTION_PAUSE = "example.vendor.ogrebrowser.media.PAUSE";
    public static final String ACTION_PLAY = "example.vendor.ogrebrowser.media.PLAY";
    public static final String ACTION_PREVIOUS = "example.vendor.ogrebrowser.media.PREVIOUS";
    public static final String ACTION_STOP_PLAYBACK = "example.vendor.ogrebrowser.media.STOP_PLAYBACK";
    private static final int ARTWORK_SIZE_PX = 512;
    private static final String CHANNEL_ID = "ogre_media";
    /**
     * Used for startForeground below API 34; the API 34 path goes through ForegroundCompat.
     */
    private static final int NOTIFICATION_ID = 4202;
    private static final String SESSION_TAG = "OgreBrowserMedia";
    public static final MediaCompanion Companion = new MediaCompanion();

    private MediaSession mediaSession;

    private NowPlaying current;

    private Bitmap artwork;

    private String artworkKey;

    private boolean foreground;

    private PowerManager.WakeLock wakeLock;

    /**
     * Held in a field so onDestroy removes the same instance onCreate added to TabHub.listeners.
     */
    private final Function1 hubListener = new TabAction(this, (byte) 5);

    public static void onArtworkLoaded(MediaPlaybackService mediaPlaybackService, String key, Bitmap bitmap) {
        applyArtwork(mediaPlaybackService, key, bitmap);
    }

    public static Unit onHubUpdate(MediaPlaybackService mediaPlaybackService, NowPlaying nowPlaying) {
        return hubNowPlaying(mediaPlaybackService, nowPlaying);
    }

    public static Unit previousCommand(MediaPlaybackService mediaPlaybackService, TabController tabController) {
        return previousCommandBody(mediaPlaybackService, tabController);
    }

    public static Unit stopCommand(MediaPlaybackService mediaPlaybackService, TabController tabController) {
        return stopCommandBody(mediaPlaybackService, tabController);
    }

    public static Unit playCommand(MediaPlaybackService mediaPlaybackService, TabController tabController) {
        return playCommandBody(mediaPlaybackService, tabController);
    }

    public static Unit pauseCommand(MediaPlaybackService mediaPlaybackService, TabController tabController) {
        return pauseCommandBody(mediaPlaybackService, tabController);
    }

    public static Unit nextCommand(MediaPlaybackService mediaPlaybackService, TabController tabController) {
        return nextCommandBody(mediaPlaybackService, tabController);
    }

    /**
     * Self-expiring safety timeout for the partial wake lock held while the service is in the
     * foreground.
     */
    private static final long WAKE_LOCK_TIMEOUT_MS = 4L * 60L * 60L * 1000L;  // 4h

    /** Binder-less service. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Acquire a partial wake lock (with the safety timeout) unless one is already held.
     */
    private final void acquireWakeLock() {
        PowerManager.WakeLock wakeLock = this.wakeLock;
        // A stored lock that expired after its timeout fails isHeld(), so a new one replaces it.
        if (wakeLock != null && wakeLock.isHeld()) {
            return;  // already held for this session window
        }
        PowerManager powerManager = getSystemService(PowerManager.class);
        if (powerManager == null) {
            return;
        }
        // A partial wake lock: the CPU stays awake while the screen may turn off.
        PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ogrebrowser:media-playback");
        // Not reference-counted, so one release() frees it however often acquire ran.
        newWakeLock.setReferenceCounted(false);
        try {
            // Timeout is 4 × 60 × 60 × 1000 = 14,400,000 ms, so a lock never released still lapses
            // after four hours.
            newWakeLock.acquire(WAKE_LOCK_TIMEOUT_MS);
        } catch (Throwable e) {
        }
        // An acquire that threw leaves the lock unheld; the field then stays as it was and nothing
        // is logged.
        if (newWakeLock.isHeld()) {
            this.wakeLock = newWakeLock;
            AppLog.log(LogLevel.RUNNING, "wake lock acquired (playback foreground)");
        }
    }

    /**
     * Run a media transport command against the tab controller, only when a controller is
     * present and there is a current tab.
     */
    public final void act(Function1 command) {
        TabController tab = TabHub.controller;
        // tabId() returns "" when nothing is current, so commands are dropped instead of sent with
        // an empty id.
        if (tab != null && !StringUtils.isBlank(tabId())) {
            command.invoke(tab);
            return;
        }
    }

    /** Build the notification action for [mediaAction]; [requestCode] is the pending intent's request code. */
    private final Notification.Action actionButton(MediaAction mediaAction, int requestCode) {
        // Defaults to play; the switch keys on MediaAction declaration order, so any ordinal not
        // listed, or a reordered enum, yields the play button.
        Triple actionSpec = new Triple(Integer.valueOf(android.R.drawable.ic_media_play), StringResourceIds.media_action_play, ACTION_PLAY);
        switch (mediaAction.ordinal()) {
            case 0:
                actionSpec = new Triple(Integer.valueOf(android.R.drawable.ic_media_play), StringResourceIds.media_action_play, ACTION_PLAY);
                break;
            case 1:
                actionSpec = new Triple(Integer.valueOf(android.R.drawable.ic_media_pause), StringResourceIds.media_action_pause, ACTION_PAUSE);
                break;
            case 6:
                actionSpec = new Triple(Integer.valueOf(android.R.drawable.ic_media_next), StringResourceIds.media_action_next, ACTION_NEXT);
                break;
            case 7:
                actionSpec = new Triple(Integer.valueOf(android.R.drawable.ic_media_previous), StringResourceIds.media_action_previous, ACTION_PREVIOUS);
                break;
        }
        int icon = ((Number) actionSpec.first).intValue();
        int label = ((Number) actionSpec.second).intValue();
        String action = (String) actionSpec.third;
        return new Notification.Action.Builder(icon, getString(label), serviceIntent(action, requestCode)).build();
    }

    /**
     * Build the [Notification] from the current [NowPlaying]: title/artist/album/artwork, and
     * the previous / play-pause / next actions (the play-pause slot flips on `playing`).
     */
    private final Notification buildNotification(NowPlaying nowPlaying) {
        MediaSession mediaSession = this.mediaSession;
        Notification.Builder builder = new Notification.Builder(this, CHANNEL_ID).setSmallIcon(DrawableIds.ic_stat_media);
        String title = nowPlaying.title;
        boolean playing = nowPlaying.playing;
        if (StringUtils.isBlank(title)) {
            title = getString(StringResourceIds.app_name);
        }
        builder.setContentTitle(title);
        String artist = nowPlaying.artist;
        // Content text prefers artist, then album, then the app name when both are blank.
        String text = StringUtils.isBlank(artist) ? nowPlaying.album : artist;
        if (StringUtils.isBlank(text)) {
            text = getString(StringResourceIds.app_name);
        }
        // Single top, so an open MainActivity is reused. Ongoing only while playing, so a paused
        // notification can be swiped away, firing STOP_PLAYBACK.
        builder.setContentText(text).setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)).setDeleteIntent(serviceIntent(ACTION_STOP_PLAYBACK, 4)).setOngoing(playing).setVisibility(Notification.VISIBILITY_PUBLIC);
        Bitmap bitmap = this.artwork;
        if (bitmap != null) {
            builder.setLargeIcon(bitmap);
        }
        // Previous and next appear only when advertised; play or pause is always present, so the
        // list holds one to three entries.
        Set<MediaAction> advertised = MediaActionSets.fromBits(nowPlaying.actions);
        ArrayList buttons = new ArrayList();
        if (advertised.contains(MediaAction.PREVIOUS_TRACK)) {
            buttons.add(MediaAction.PREVIOUS_TRACK);
        }
        buttons.add(playing ? MediaAction.PAUSE : MediaAction.PLAY);
        if (advertised.contains(MediaAction.NEXT_TRACK)) {
            buttons.add(MediaAction.NEXT_TRACK);
        }
        int position = 0;
        for (Object button : buttons) {
            int next = position + 1;
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // List indices 0–2 serve as request codes and never meet the delete intent's code 4.
            builder.addAction(actionButton((MediaAction) button, position));
            position = next;
        }
        if (mediaSession != null) {
            // Without a media session no MediaStyle is applied and there is no compact view. All
            // entries, at most three, go into the compact view in list order.
            Notification.MediaStyle mediaStyle = new Notification.MediaStyle().setMediaSession(mediaSession.getSessionToken());
            if (!buttons.isEmpty()) {
                int size = buttons.size();
                int[] compactActions = new int[size];
                for (int index = 0; index < size; index++) {
                    compactActions[index] = index;
                }
                mediaStyle.setShowActionsInCompactView(compactActions);
            }
            builder.setStyle(mediaStyle);
        }
        return builder.build();
    }

    private static final Unit hubNowPlaying(MediaPlaybackService service, NowPlaying nowPlaying) {
        service.onNowPlaying(nowPlaying);
        return Unit.INSTANCE;
    }

    /** Create the low-importance media channel (IMPORTANCE_LOW: silent, no heads-up). */
    private final void createChannel() {
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(StringResourceIds.media_notification_channel), NotificationManager.IMPORTANCE_LOW));
        }
    }

    /**
     * Apply loaded artwork if it still belongs to the current track (a stale load is dropped),
     * then refresh the session and the notification.
     */
    private static final void applyArtwork(MediaPlaybackService service, String key, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        NowPlaying nowPlaying = service.current;
        String currentKey = null;
        if (nowPlaying != null) {
            currentKey = nowPlaying.artworkUrl;
        }
        if (Intrinsics.areEqual(currentKey, key)) {
            service.artwork = bitmap;
            NowPlaying current = service.current;
            if (current != null) {
                // Both the session metadata and the notification are refreshed so the cover shows
                // in each; promote re-posts the foreground notification.
                service.updateFrameworkSession(current);
                service.promote(current);
            }
        }
    }

    /**
     * Asynchronously load the cover art for [nowPlaying] through the tab hub's image loader;
     * failures are ignored.
     */
    private final void fetchArtwork(NowPlaying nowPlaying) {
        Object value;
        ValueConsumer loader = TabHub.imageLoader;
        if (loader != null) {
            try {
                // The image is looked up by tab id; a throw or an ErrorResult ends the fetch with
                // no artwork.
                value = (Image) loader.load(nowPlaying.tabId);
            } catch (Throwable e) {
                value = new ErrorResult(e);
            }
            if (value instanceof ErrorResult) {
                value = null;
            }
            Image image = (Image) value;
            if (image != null) {
                String key = nowPlaying.artworkUrl;
                try {
                    // The artwork URL captured now travels with the callback; a failure to start
                    // the load is ignored.
                    image.getBitmap(ARTWORK_SIZE_PX).accept(new ArtworkConsumer(this, key, (byte) 6));
                } catch (Throwable e) {
                }
            }
        }
    }

    private final PendingIntent serviceIntent(String action, int requestCode) {
        return PendingIntent.getService(this, requestCode, new Intent(this, MediaPlaybackService.class).setAction(action), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** The current tab id, or "" when nothing is playing. */
    public final String tabId() {
        // Never returns null, so callers can test for blank without a null check.
        NowPlaying nowPlaying = this.current;
        if (nowPlaying != null) {
            String tabId = nowPlaying.tabId;
            if (tabId != null) {
                return tabId;
            }
        }
        return "";
    }

    /**
     * Publish the snapshot to the framework MediaSession: the playback state with the actions
     * decoded from the advertised set, and the metadata with optional duration and artwork.
     */
    private final void updateFrameworkSession(NowPlaying nowPlaying) {
        MediaSession session = this.mediaSession;
        if (session == null) {
            return;
        }
        PlaybackState.Builder builder = new PlaybackState.Builder();
        Set<MediaAction> advertised = MediaActionSets.fromBits(nowPlaying.actions);
        long actions;
        // Play-pause with pause while playing, with play while paused, so only the opposite
        // transition is offered. Without play or pause advertised, actions start at 0.
        if (advertised.contains(MediaAction.PLAY) || advertised.contains(MediaAction.PAUSE)) {
            actions = nowPlaying.playing ? PlaybackState.ACTION_PLAY_PAUSE | PlaybackState.ACTION_PAUSE
                    : PlaybackState.ACTION_PLAY_PAUSE | PlaybackState.ACTION_PLAY;
        } else {
            actions = 0;
        }
        if (advertised.contains(MediaAction.STOP)) {
            actions |= PlaybackState.ACTION_STOP;
        }
        if (advertised.contains(MediaAction.SEEK_TO)) {
            actions |= PlaybackState.ACTION_SEEK_TO;
        }
        if (advertised.contains(MediaAction.NEXT_TRACK)) {
            actions |= PlaybackState.ACTION_SKIP_TO_NEXT;
        }
        if (advertised.contains(MediaAction.PREVIOUS_TRACK)) {
            actions |= PlaybackState.ACTION_SKIP_TO_PREVIOUS;
        }
        builder.setActions(actions);
        // Position in seconds becomes truncated milliseconds, e.g. 12.75 s → 12750 ms.
        session.setPlaybackState(builder.setState(nowPlaying.playing ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED, (long) (nowPlaying.position * 1000.0d), (float) nowPlaying.playbackRate).build());
        MediaMetadata.Builder metadata = new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, nowPlaying.title).putString(MediaMetadata.METADATA_KEY_ARTIST, nowPlaying.artist).putString(MediaMetadata.METADATA_KEY_ALBUM, nowPlaying.album);
        double duration = nowPlaying.duration;
        // Zero or negative duration is left out of the metadata; 90.5 s becomes 90500 ms.
        if (duration > 0.0d) {
            metadata.putLong(MediaMetadata.METADATA_KEY_DURATION, (long) (duration * 1000.0d));
        }
        Bitmap bitmap = this.artwork;
        if (bitmap != null) {
            metadata.putBitmap(MediaMetadata.METADATA_KEY_ART, bitmap);
        }
        session.setMetadata(metadata.build());
        session.setActive(true);
    }

    /**
     * Create the notification channel and the framework media session, then subscribe to
     * now-playing updates and apply the current one.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // The channel must exist before promote can post a notification, which the onNowPlaying
        // call below may do.
        createChannel();
        MediaSession mediaSession = new MediaSession(this, SESSION_TAG);
        // Transport commands from the session arrive through this callback.
        mediaSession.setCallback(new MediaSessionCallback(this));
        // Stored before onNowPlaying so the first update reaches the session and the notification
        // gets its token.
        this.mediaSession = mediaSession;
        // Subscribing before reading the current value leaves no gap in which an update could be
        // missed.
        TabHub.listeners.add(this.hubListener);
        onNowPlaying((NowPlaying) TabHub.nowPlaying.getValue());
    }

    /**
     * Route transport action intents to the current tab, then re-promote, or stop when nothing
     * is playing. An unknown action is ignored.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Function1 command;
        // A null intent, as on a sticky restart, is treated like an unknown action.
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                case ACTION_PLAY:
                    command = new TabAction(this, (byte) 0);
                    act(command);
                    break;
                case ACTION_PAUSE:
                    command = new TabAction(this, (byte) 1);
                    act(command);
                    break;
                case ACTION_NEXT:
                    command = new TabAction(this, (byte) 2);
                    act(command);
                    break;
                case ACTION_PREVIOUS:
                    command = new TabAction(this, (byte) 3);
                    act(command);
                    break;
                case ACTION_STOP_PLAYBACK:
                    Function1 stopPlayback = new TabAction(this, (byte) 4);
                    act(stopPlayback);
                    stopSelf();
                    // Returning here skips promote, so a stopped session is not put back in the
                    // foreground.
                    return START_NOT_STICKY;
                default:
                    break;
            }
        }
        // Every other command, known or not, re-promotes when something is current.
        if (this.current != null) {
            promote(this.current);
            return START_STICKY;
        } else {
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    /**
     * Release the wake lock, unsubscribe from now-playing updates, and release the media session.
     */
    @Override
    public void onDestroy() {
        releaseWakeLock("service destroyed");
        TabHub.listeners.remove(this.hubListener);
        MediaSession mediaSession = this.mediaSession;
        if (mediaSession != null) {
            mediaSession.setActive(false);
        }
        if (mediaSession != null) {
            mediaSession.release();
        }
        // Once null, updateFrameworkSession returns early and buildNotification skips MediaStyle.
        this.mediaSession = null;
        AppLog.log(LogLevel.STOPPED, "service destroyed");
        super.onDestroy();
    }

    /**
     * Apply a now-playing snapshot, or null when nothing plays.
     *
     *  - **null** → deactivate the session, release the wake lock, leave the foreground and stop.
     *  - otherwise → refresh the framework session, fetch artwork when its key changed, and
     *    re-promote only when the tab, play state or actions changed (or there was no previous one).
     */
    private final void onNowPlaying(NowPlaying nowPlaying) {
        if (nowPlaying == null) {
            this.current = null;
            this.artwork = null;
            this.artworkKey = null;
            MediaSession session = this.mediaSession;
            if (session != null) {
                session.setActive(false);
            }
            releaseWakeLock("no active media");
            if (this.foreground) {
                stopForeground(STOP_FOREGROUND_REMOVE);
                this.foreground = false;
            }
            stopSelf();
            return;
        }
        String artworkUrl = nowPlaying.artworkUrl;
        NowPlaying previous = this.current;
        // changed is true with no previous snapshot or when tab id, play state, actions or artworkUrl
        // differ; position, title or rate changes alone do not re-promote. artworkUrl must be
        // non-null here.
        boolean changed = (previous != null && Intrinsics.areEqual(previous.tabId, nowPlaying.tabId) && previous.playing == nowPlaying.playing && previous.actions == nowPlaying.actions && previous.artworkUrl.equals(artworkUrl)) ? false : true;
        // current is set before the artwork fetch so applyArtwork compares against the new track.
        this.current = nowPlaying;
        updateFrameworkSession(nowPlaying);
        if (!artworkUrl.equals(this.artworkKey)) {
            this.artworkKey = artworkUrl;
            // The old cover is cleared so it is never shown beside a new track's metadata.
            this.artwork = null;
            fetchArtwork(nowPlaying);
        }
        if (changed) {
            promote(nowPlaying);
        }
    }

    private static final Unit previousCommandBody(MediaPlaybackService mediaPlaybackService, TabController tabController) {
        tabController.previous(mediaPlaybackService.tabId());
        return Unit.INSTANCE;
    }

    private static final Unit stopCommandBody(MediaPlaybackService mediaPlaybackService, TabController tabController) {
        tabController.stop(mediaPlaybackService.tabId());
        return Unit.INSTANCE;
    }

    private static final Unit playCommandBody(MediaPlaybackService mediaPlaybackService, TabController tabController) {
        tabController.play(mediaPlaybackService.tabId());
        return Unit.INSTANCE;
    }

    private static final Unit nextCommandBody(MediaPlaybackService mediaPlaybackService, TabController tabController) {
        tabController.next(mediaPlaybackService.tabId());
        return Unit.INSTANCE;
    }

    private static final Unit pauseCommandBody(MediaPlaybackService mediaPlaybackService, TabController tabController) {
        String tabId = mediaPlaybackService.tabId();
        tabId.getClass();
        // Pause goes straight to the GeckoView media session for the tab, as in
        // MainActivity.onStop; a missing entry does nothing and a null id throws.
        org.mozilla.geckoview.MediaSession mediaSession = (org.mozilla.geckoview.MediaSession) ((BrowserSessionModel) tabController.tabCache.adapter.state).geckoSessions.mediaSessions.get(tabId);
        if (mediaSession != null) {
            mediaSession.pause();
        }
        return Unit.INSTANCE;
    }

    /**
     * Promote this service to the foreground with the notification for [nowPlaying] and acquire
     * the wake lock; if the system refuses, log it and stop.
     */
    private final void promote(NowPlaying nowPlaying) {
        Object result;
        Notification notification = buildNotification(nowPlaying);
        try {
            // API 34 and above use ForegroundCompat.startMediaForeground; older levels post with
            // NOTIFICATION_ID. Any throw is caught and ends the service below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ForegroundCompat.startMediaForeground(this, notification);
            } else {
                startForeground(NOTIFICATION_ID, notification);
            }
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = new ErrorResult(e);
        }
        if (!(result instanceof ErrorResult)) {
            // Set only on success, so onNowPlaying(null) calls stopForeground only after a
            // successful promote. The wake lock is taken even when paused and lasts until a null
            // snapshot, onDestroy or its timeout.
            this.foreground = true;
            acquireWakeLock();
            String message = nowPlaying.playing ? "service foreground (playing)" : "service foreground (paused, controls live)";
            AppLog.log(LogLevel.RUNNING, message);
            return;
        }
        Throwable error = ResultUtils.exceptionOrNull(result);
        String simpleName = error != null ? error.getClass().getSimpleName() : null;
        String message = error != null ? error.getMessage() : null;
        AppLog.log(LogLevel.STOPPED, "startForeground refused: " + simpleName + ": " + message);
        stopSelf();
    }

    private final void releaseWakeLock(String reason) {
        PowerManager.WakeLock wakeLock = this.wakeLock;
        if (wakeLock == null) {
            return;
        }
        // Cleared before release so a second call returns early without logging again; a release
        // that throws is ignored.
        this.wakeLock = null;
        if (wakeLock.isHeld()) {
            try {
                wakeLock.release();
            } catch (Throwable e) {
            }
        }
        AppLog.log(LogLevel.STOPPED, "wake lock released: " + reason);
    }
}
