/*
 * One adapter class whose single field, state, holds a different object depending on the
 * constructor used. Each method casts state to the type it needs. Timeline methods need an
 * ArrayList of BatchEvent sorted by start time; layout needs a LongKeyMap; the multi-value map
 * methods need an ObjectMap; camera, steering, codec, logger and settings methods need their own
 * state types. Calling a method whose expected type doesn't match the stored state throws
 * ClassCastException. Most lifecycle and interface callbacks are empty or return fixed values.
 */
package unnamed;

import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.platform.AndroidComposeView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;
import org.webrtc.Logging;

/**
 * Implements several interfaces at once. Which ones actually work depends on what state was given
 * at construction.
 */
public class SharedStateAdapter implements CodecAdapter, EventTimeline, LoadCallback, Releasable, Lifecycle {
    public static final PlaybackConfig DEFAULT_CONFIG = new PlaybackConfig(0, false, false, 0, 0);
    /**
     * A lazily created shared instance, built by the no-argument constructor, so its state is
     * null.
     */
    public static SharedStateAdapter instance;
    public Object state;
    // The settings holder's file (settings.json), typed; `state` holds the same object.
    public TypedHolder2 store;

    /**
     * Selects the container by type code. For example, 19 gives the ArrayList that the timeline
     * methods use, 16 gives the LongKeyMap used by buildLayout, and 20 gives the ObjectMap used by
     * putValue. Unknown codes fall to the default case.
     */
    public SharedStateAdapter(byte type) {
        switch (type) {
            case 3:
                this.state = new CopyOnWriteArrayList<>();
                return;
            case 8:
                this.state = new Object();
                return;
            case 16:
                this.state = new LongKeyMap(10);
                return;
            case 19:
                this.state = new ArrayList<>();
                return;
            case 20:
                this.state = new ObjectMap();
                return;
            case 29:
                this.state = new SparseArray<>();
                return;
            default:
                // The default callback is given this adapter, so the two refer to each other.
                this.state = new InternalCallback(this);
                return;
        }
    }

    public SharedStateAdapter(WrapperConfig wrapper) {
        this.state = new WrapperImpl(Constants.EMPTY, wrapper);
    }

    /**
     * Used for logFine, which needs a Logger as its state.
     */
    public SharedStateAdapter(String loggerName) {
        this.state = Logger.getLogger(loggerName);
    }

    public SharedStateAdapter(View view) {
        // From API 30, an insets controller is used with its view set explicitly. Older versions
        // wrap the view in a TypedHolder with the same type byte.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30 controller = new InsetsControllerApi30(view, (byte) 28);
            controller.view = view;
            this.state = controller;
            return;
        }
        this.state = new TypedHolder(view, (byte) 28);
    }

    public SharedStateAdapter(Object state) {
        this.state = state;
    }

    /** The settings holder: settingsFile is settings.json. */
    public SharedStateAdapter(TypedHolder2 settingsFile) {
        // This is the only constructor that sets store. With any other constructor, current() will
        // throw NullPointerException.
        this.state = settingsFile;
        this.store = settingsFile;
    }

    public SharedStateAdapter() {
    }

    /**
     * Synchronized, so concurrent first calls cannot create two instances.
     */
    public static synchronized SharedStateAdapter getInstance() {
        SharedStateAdapter current = SharedStateAdapter.instance;
        if (current == null) {
            current = new SharedStateAdapter();
            SharedStateAdapter.instance = current;
        }
        return current;
    }

    /**
     * Does a linear scan and returns the index of the first event that starts strictly after
     * timeUs, or the list size if there is none. For starts [0,100,200] and timeUs 100, it returns
     * 2, because an event starting exactly at timeUs counts as already begun.
     */
    public final int findIndex(long timeUs) {
        ArrayList events = (ArrayList) this.state;
        for (int i = 0; i < events.size(); ++i) {
            if (timeUs < ((BatchEvent) events.get(i)).timeUs) {
                return i;
            }
        }

        return events.size();
    }

    public final UUID getUuid() {
        return WellKnownUuids.NIL;
    }

    /**
     * Any failure, such as an unreadable file or a name with no matching enum constant, is caught
     * and turned into an ErrorResult. The method then falls back to DUCKDUCKGO, so it never throws
     * for bad settings.
     */
    public final SearchEngine getSearchEngine() {
        Object engine;
        try {
            // Reads through state, not store. This works only because the settings constructor
            // puts the same holder in both fields.
            String name = ((TypedHolder2) this.state).readJsonFile().optString("searchEngine", "DUCKDUCKGO");
            engine = SearchEngine.valueOf(name);
        }
        catch (Throwable error) {
            engine = new ErrorResult(error);
        }

        return (SearchEngine) (engine instanceof ErrorResult ? SearchEngine.DUCKDUCKGO : engine);
    }

    /**
     * The settings in settings.json: searchEngine (DUCKDUCKGO by default), backgroundPlayback
     * (true) and clearOnExit (false).
     */
    public final BrowserSettings current() {
        // The file is read here and read again inside getSearchEngine. An invalid engine name
        // falls back on its own, without affecting the two boolean defaults.
        JSONObject json = this.store.readJsonFile();
        return new BrowserSettings(getSearchEngine(), json.optBoolean("backgroundPlayback", true), json.optBoolean("clearOnExit", false));
    }

    public boolean onSessionCommand(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public final int getVersion() {
        return 1;
    }

    public void onSessionEvent(int virtualViewId, AccessibilityNodeInfo info, String key, Bundle extras) {
    }

    /**
     * The error is always logged. It reaches listeners only when the dispatcher has a handler;
     * otherwise the post is skipped.
     */
    public final void onAudioSinkError(Exception err) {
        Log.e("MediaCodecAudioRenderer", "Audio sink error", err);
        EventDispatcher dispatcher = ((AudioRenderer) this.state).dispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new ErrorNotifier(dispatcher, err, (byte) 7));
        }
    }

    public AccessibilityNodeInfo getSession() {
        return null;
    }

    /**
     * Each camera callback first calls verifyThread and then works under the state's lock. This
     * keeps the comparison with the current session consistent.
     */
    public final void onCameraClosed(CameraSession session) {
        ((CameraSessionState) this.state).verifyThread();
        Object lock = ((CameraSessionState) this.state).lock;
        synchronized (lock) {
            // A close from the current session does nothing here. A log entry is written only when
            // a different, non-null session is current.
            if (session != ((CameraSessionState) this.state).session) {
                if (((CameraSessionState) this.state).session != null) {
                    Logging.b(2, "CameraCapturer", "onCameraClosed from another session.");
                }
            }
        }
    }

    public AccessibilityNodeInfo getSession(int virtualViewId) {
        return null;
    }

    public final void onCameraDisconnected(CameraSession session) {
        ((CameraSessionState) this.state).verifyThread();
        Object lock = ((CameraSessionState) this.state).lock;
        synchronized (lock) {
            // Only the current session's disconnect stops capture. Events from stale sessions are
            // just logged.
            if (session == ((CameraSessionState) this.state).session) {
                ((CameraSessionState) this.state).stopCapture();
                return;
            }

            Logging.b(3, "CameraCapturer", "onCameraDisconnected from another session.");
        }
    }

    public final void onCameraError(CameraSession session, String error) {
        ((CameraSessionState) this.state).verifyThread();
        Object lock = ((CameraSessionState) this.state).lock;
        synchronized (lock) {
            // Handled the same way as a disconnect: a matching session stops capture, and any
            // other session is logged together with its error text.
            if (session == ((CameraSessionState) this.state).session) {
                ((CameraSessionState) this.state).stopCapture();
                return;
            }

            Logging.b(3, "CameraCapturer", "onCameraError from another session: " + error);
        }
    }

    /**
     * For each measured item in result.primary, builds a LayoutItem from its current geometry plus
     * its previous left, top and pinned values. The previous values come from the snapshot map
     * kept in state, so one pass carries data into the next.
     */
    public final LayoutResult buildLayout(TypedHolder2 result, AndroidComposeView view) {
        Object removed = CoroutineUtils.REMOVED;
        LongKeyMap snapshots = (LongKeyMap) this.state;
        ArrayList items = (ArrayList) result.primary;
        // The result map is sized to the item count, so it holds one entry per item id.
        LongKeyMap layout = new LongKeyMap(items.size());
        int size = items.size();
        for (int index = 0; index < size; ++index) {
            MeasureItem item = (MeasureItem) items.get(index);
            long id = item.id;
            int found = Preconditions.binarySearch(snapshots.keys, snapshots.size, id);
            Object value;
            // A missing key or a REMOVED tombstone both count as having no snapshot.
            if (found < 0 || (value = snapshots.values[found]) == removed) {
                value = null;
            }
            PointerInputData snapshot = (PointerInputData) value;
            long previousLeft;
            long previousTop;
            boolean previousPinned;
            // Without a snapshot, the previous position equals the current one and pinned is
            // false, so the item shows no movement.
            if (snapshot == null) {
                previousLeft = item.left;
                previousTop = item.top;
                previousPinned = false;
            }
            else {
                previousLeft = snapshot.left;
                previousPinned = snapshot.pinned;
                // With a snapshot, the previous top is derived from the stored right value through
                // the view.
                previousTop = view.E(snapshot.right);
            }

            long itemId = item.id;
            layout.put(itemId, new LayoutItem(itemId, item.left, item.top, item.pinned, item.bottom, previousLeft, previousTop, previousPinned, item.width, item.height, item.zIndex, item.alpha));
            // pinned items keep a snapshot for the next pass, the others drop theirs
            boolean pinned = item.pinned;
            if (pinned) {
                snapshots.put(id, new PointerInputData(item.left, item.right, pinned));
            }
            else {
                // Non-pinned items do not delete their entry. They overwrite the value with the
                // REMOVED tombstone and set needsGc, so the map can be compacted later.
                int existing = Preconditions.binarySearch(snapshots.keys, snapshots.size, id);
                if (existing >= 0) {
                    Object[] values = snapshots.values;
                    if (values[existing] != removed) {
                        values[existing] = removed;
                        snapshots.needsGc = true;
                    }
                }
            }
        }

        return new LayoutResult(layout, result);
    }

    /**
     * Opening while a session is already open is only logged; no state changes.
     */
    public final void onCameraOpening() {
        ((CameraSessionState) this.state).verifyThread();
        Object lock = ((CameraSessionState) this.state).lock;
        synchronized (lock) {
            if (((CameraSessionState) this.state).session == null) {
                return;
            }

            Logging.b(3, "CameraCapturer", "onCameraOpening while session was open.");
        }
    }

    public final void onAttached(LoadEventDispatcher dispatcher) {
    }

    /**
     * Requires state to be the Logger created by the String constructor.
     */
    public final void logFine(String msg) {
        ((Logger) this.state).log(Level.FINE, msg);
    }

    @Override
    public final void setParameters(Bundle parameters) {
        ((MediaCodec) this.state).setParameters(parameters);
    }

    /**
     * Returns the cues of the last event that has started, unless that event has already ended.
     * With one event from 100 to 200, time 150 returns its cues, while time 50 or 250 returns
     * empty.
     */
    @Override
    public final ImmutableListBase getCues(long timeUs) {
        int index = this.findIndex(timeUs);
        if (index == 0) {
            return ImmutableList.EMPTY;
        }

        ArrayList events = (ArrayList) this.state;
        BatchEvent previous = (BatchEvent) events.get(index - 1);
        long endTimeUs = previous.endTimeUs;
        // The value -9223372036854775807 marks an event with no end, and such an event stays
        // active for good.
        if (endTimeUs != -9223372036854775807L && timeUs >= endTimeUs) {
            return ImmutableList.EMPTY;
        }

        return previous.cues;
    }

    /**
     * While steering is disabled, every load callback returns without dispatching anything.
     */
    @Override
    public final void onLoadCanceled(Loader loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        UriDataLoader loader = (UriDataLoader) loadable;
        SteeringState steering = (SteeringState) this.state;
        if (!steering.enabled) {
            return;
        }
        LoadEventInfo loadEvent = SteeringState.createLoadEvent(loader, elapsedRealtimeMs, loadDurationMs);
        LoadEventDispatcher eventDispatcher = steering.eventDispatcher;
        // The load data's start and end times are both the converted sentinel, so the event
        // carries no media time range.
        long timeMs = TimeUtils.usToMs(-9223372036854775807L);
        AnimationState loadData = new AnimationState(8, -1, null, 0, null, timeMs, timeMs);
        // Mode byte 1 marks this forwarded load event as canceled. onLoadCompleted uses 0.
        eventDispatcher.post(new ForwardingTask(eventDispatcher, loadEvent, loadData, (byte) 1));
    }

    /**
     * Picks a retry delay from the HTTP status and schedules a reload unless the status is final.
     * It then reports the error. It always returns NO_ACTION.
     */
    @Override
    public final LoadErrorAction onLoadError(Loader loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        UriDataLoader loader = (UriDataLoader) loadable;
        LoadErrorAction action = LoadManager.NO_ACTION;
        SteeringState steering = (SteeringState) this.state;
        if (!steering.enabled) {
            return action;
        }
        // Errors that are not HttpException get Integer.MAX_VALUE, so they follow the general path
        // that uses the manifest interval.
        int responseCode = error instanceof HttpException ? ((HttpException) error).responseCode : Integer.MAX_VALUE;
        boolean finished = false;
        long delayMs;
        // A 410 status ends tracking: the listener is detached, pending retries are removed and
        // the sentinel delay marks the error as finished.
        if (responseCode == 410) {
            steering.loadManager.setListener(null);
            steering.retryHandler.removeCallbacksAndMessages(null);
            delayMs = -9223372036854775807L;
        }
        else {
            // The default delay is 300000 ms. It is kept for a 429 with no Retry-After header or
            // with an unparsable one.
            delayMs = 300000L;
            if (responseCode == 429) {
                List retryAfterValues = (List) loader.dataSource.responseHeaders.get("Retry-After");
                if (retryAfterValues != null) {
                    try {
                        // Retry-After is read as seconds, so a header value of 30 gives a delay of
                        // 30000 ms.
                        delayMs = 1000L * Long.parseLong((String) retryAfterValues.get(0));
                    }
                    catch (NumberFormatException ignored) {
                        Log.w("SteeringManifestTracker", "Retry-After header string doesn't contain a parsable long");
                    }
                }
            }
            else {
                // Other statuses reuse the last manifest's refresh interval when one is set.
                SteeringManifest manifest = steering.manifest;
                if (manifest != null) {
                    long refreshIntervalMs = manifest.refreshIntervalMs;
                    if (refreshIntervalMs != -9223372036854775807L) {
                        delayMs = refreshIntervalMs;
                    }
                }
            }
        }

        if (delayMs != -9223372036854775807L) {
            steering.retryHandler.postDelayed(new SteeringRetry(steering, (byte) 1), delayMs);
        }
        else {
            finished = true;
        }

        // Listeners are told whether tracking has stopped: finished is true only on the 410 path.
        steering.dispatcher.post(new SteeringError(this, error, finished));
        LoadEventInfo loadEvent = SteeringState.createLoadEvent(loader, elapsedRealtimeMs, loadDurationMs);
        steering.eventDispatcher.notifyEvent(loadEvent, 8, error, finished);
        return action;
    }

    public final Dispatcher getEventsDispatcher() {
        return null;
    }

    /**
     * Stores the new manifest and notifies listeners. It then updates the manifest URI from the
     * manifest's redirect, schedules the next reload and forwards the completed load event.
     */
    @Override
    public final void onLoadCompleted(Loader loadable, long elapsedRealtimeMs, long loadDurationMs) {
        UriDataLoader loader = (UriDataLoader) loadable;
        if (!((SteeringState) this.state).enabled) {
            return;
        }
        SteeringManifest manifest = (SteeringManifest) loader.result;
        SteeringState steering = (SteeringState) this.state;
        steering.manifest = manifest;
        steering.dispatcher.post(new SteeringTask(this, manifest, (byte) 22));
        Uri manifestUri = steering.manifestUri;
        Uri redirectUri = manifest.uri;
        if (redirectUri != null) {
            String redirect = redirectUri.toString();
            // When the redirect's first index from getIndices isn't -1, it replaces the URI
            // outright. Otherwise it is resolved relative to the current manifest URI.
            if (redirect != null && UriResolver.getIndices(redirect)[0] != -1) {
                manifestUri = redirectUri;
            }
            else {
                manifestUri = UriResolver.resolve(manifestUri.toString(), redirectUri.toString());
            }
        }
        steering.manifestUri = manifestUri;
        long refreshIntervalMs = manifest.refreshIntervalMs;
        // A manifest without a refresh interval reloads after 300000 ms.
        long delayMs = refreshIntervalMs == -9223372036854775807L ? 300000L : refreshIntervalMs;

        steering.retryHandler.postDelayed(new SteeringRetry(steering, (byte) 0), delayMs);
        LoadEventInfo loadEvent = SteeringState.createLoadEvent(loader, elapsedRealtimeMs, loadDurationMs);
        LoadEventDispatcher eventDispatcher = steering.eventDispatcher;
        long timeMs = TimeUtils.usToMs(-9223372036854775807L);
        AnimationState loadData = new AnimationState(8, -1, null, 0, null, timeMs, timeMs);
        eventDispatcher.post(new ForwardingTask(eventDispatcher, loadEvent, loadData, (byte) 0));
    }

    /**
     * Reorders the arguments into MediaCodec's form, always with offset 0.
     */
    @Override
    public final void queueInputBuffer(long presentationTimeUs, int index, int size, int flags) {
        ((MediaCodec) this.state).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    /**
     * The wrapper's iv member is passed as the crypto argument, again with offset 0.
     */
    @Override
    public final void queueSecureInputBuffer(int index, CryptoInfo info, long presentationTimeUs, int flags) {
        ((MediaCodec) this.state).queueSecureInputBuffer(index, 0, info.iv, presentationTimeUs, flags);
    }

    @Override
    public final void clear() {
        ((ArrayList) this.state).clear();
    }

    @Override
    public final void flush() {
    }

    /**
     * Non-negative times get -1 and negative times get 0.
     */
    @Override
    public final int getSeekStatus(long timeUs) {
        return timeUs >= 0 ? -1 : 0;
    }

    /**
     * Only frames from the current session reach the sink. Others are logged and dropped.
     */
    public final void onFrameCaptured(CameraSession session, CameraFrame frame) {
        ((CameraSessionState) this.state).verifyThread();
        Object lock = ((CameraSessionState) this.state).lock;
        synchronized (lock) {
            CameraSessionState sessionState = (CameraSessionState) this.state;
            if (session == sessionState.session) {
                // Records that at least one frame has arrived for this session.
                if (!sessionState.firstFrame) {
                    sessionState.firstFrame = true;
                }

                FrameCounter frameCounter = sessionState.frameCounter;
                // Counting must happen on the frame counter's handler thread. Any other thread
                // gets IllegalStateException before the frame is counted or forwarded.
                if (Thread.currentThread() != ((HandlerHolder) frameCounter.handlerHolder).handler.getLooper().getThread()) {
                    throw new IllegalStateException("Wrong thread");
                }
                frameCounter.count++;
                ((CameraSessionState) this.state).sink.onFrame(frame);
                return;
            }

            Logging.b(3, "CameraCapturer", "onFrameCaptured from another session.");
        }
    }

    @Override
    public final void onLoadProgress(Loader loadable, long elapsedRealtimeMs, long loadDurationMs, int retryCount) {
        UriDataLoader loader = (UriDataLoader) loadable;
        SteeringState steering = (SteeringState) this.state;
        if (!steering.enabled) {
            return;
        }
        LoadEventInfo loadEvent = SteeringState.createLoadEvent(loader, elapsedRealtimeMs, loadDurationMs);
        LoadEventDispatcher eventDispatcher = steering.eventDispatcher;
        long timeMs = TimeUtils.usToMs(-9223372036854775807L);
        AnimationState loadData = new AnimationState(8, -1, null, 0, null, timeMs, timeMs);
        eventDispatcher.post(new ForwardingConsumer(eventDispatcher, loadEvent, loadData, retryCount));
    }

    /**
     * Returns the next time after timeUs at which the active cues change, or Long.MIN_VALUE when
     * nothing changes later.
     */
    @Override
    public final long getNextSyncTime(long timeUs) {
        ArrayList events = (ArrayList) this.state;
        if (!events.isEmpty()) {
            // Before the first event starts, the next change is that start.
            if (timeUs < ((BatchEvent) events.get(0)).timeUs) {
                return ((BatchEvent) events.get(0)).timeUs;
            }

            for (int i = 1; i < events.size(); ++i) {
                long startUs = ((BatchEvent) events.get(i)).timeUs;
                if (timeUs < startUs) {
                    long previousEndUs = ((BatchEvent) events.get(i - 1)).endTimeUs;
                    // The previous event's end counts only if it falls strictly between timeUs and
                    // the next start. With events 0–50 and 100–open, time 20 returns 50 and time
                    // 60 returns 100.
                    if (previousEndUs != -9223372036854775807L && previousEndUs > timeUs && previousEndUs < startUs) {
                        return previousEndUs;
                    }

                    return startUs;
                }
            }

            // Past the last start, the only possible later change is the last event's end, and
            // only if that end is set and still ahead.
            long lastEndUs = ((BatchEvent) CollectionsKt.last(events)).endTimeUs;
            if (lastEndUs != -9223372036854775807L && timeUs < lastEndUs) {
                return lastEndUs;
            }
        }

        return 0x8000000000000000L;
    }

    @Override
    public final void start() {
    }

    /**
     * Only index 0 is accepted, and it always maps to time 0.
     */
    @Override
    public final long getFirstSampleTimeUs(int index) {
        Preconditions.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void stop() {
    }

    /**
     * Inserts the event in start-time order and returns whether it is the active event at timeUs.
     * Events with equal starts keep insertion order, because the new one goes after them.
     */
    @Override
    public final boolean addEvent(BatchEvent event, long timeUs) {
        ArrayList events = (ArrayList) this.state;
        long startUs = event.timeUs;
        boolean active = true;
        Preconditions.checkArgument(startUs != -9223372036854775807L);
        // An event that starts in the future, or has a set end at or before timeUs, cannot be
        // active.
        if (startUs > timeUs || event.endTimeUs != -9223372036854775807L && timeUs >= event.endTimeUs) {
            active = false;
        }

        // The scan runs from the end. Every later-starting event met on the way that has already
        // begun at timeUs supersedes the new event. With starts [0,50], a new start 20 and time
        // 60, the event at 50 makes the result false, and the insertion lands at index 1.
        for (int i = events.size() - 1; i >= 0; --i) {
            if (startUs >= ((BatchEvent) events.get(i)).timeUs) {
                events.add(i + 1, event);
                return active;
            }

            if (((BatchEvent) events.get(i)).timeUs <= timeUs) {
                active = false;
            }
        }

        // Reached when the event starts before every existing one, or when the list is empty.
        events.add(0, event);
        return active;
    }

    /**
     * Returns the whole list held in state for any non-negative time, so state must be a List
     * here.
     */
    @Override
    public final List getCuesAt(long timeUs) {
        if (timeUs >= 0L) {
            return (List) this.state;
        }
        return Collections.EMPTY_LIST;
    }

    /**
     * Requires a HandlerHolder state. The update runs later on that holder's handler thread, not
     * during this call.
     */
    @Override
    public final void scheduleUpdate() {
        HandlerHolder holder = (HandlerHolder) this.state;
        holder.handler.post(new HandlerRunnable(holder, (byte) 1));
    }

    /**
     * Stores one value under a key, or several. A second, different value turns the entry into a
     * MultiValue holding both. Adding the same instance again leaves a single entry. A MultiValue
     * simply grows.
     */
    public final void putValue(Object key, Object value) {
        ObjectMap map = (ObjectMap) this.state;
        // A negative index means the key is absent, and its bitwise complement gives the slot
        // where the key goes.
        int index = map.indexOf(key);
        boolean absent = index < 0;
        Object existing = absent ? null : map.values[index];
        if (existing != null) {
            if (existing instanceof MultiValue) {
                ((MultiValue) existing).add(value);
                value = existing;
            }
            else if (existing != value) {
                MultiValue multiValue = new MultiValue();
                multiValue.add(existing);
                multiValue.add(value);
                value = multiValue;
            }
            else {
                value = existing;
            }
        }

        // For an absent key, existing is null, so the value is stored exactly as passed in.
        if (absent) {
            index = ~index;
            map.keys[index] = key;
            map.values[index] = value;
            return;
        }

        map.values[index] = value;
    }

    public final void onDetached(LoadEventDispatcher dispatcher) {
    }

    @Override
    public final void shutdown() {
    }

    /**
     * Removes events that can no longer affect cues at or after timeUs. The last started event is
     * kept unless it ended strictly before timeUs. With starts [0,100,200], ends [50,150,open] and
     * time 120, only the first event is removed; at time 160 the first two are removed.
     */
    @Override
    public final void removeBefore(long timeUs) {
        ArrayList events = (ArrayList) this.state;
        int index = this.findIndex(timeUs);
        if (index == 0) {
            return;
        }

        long previousEndUs = ((BatchEvent) events.get(index - 1)).endTimeUs;
        int count = previousEndUs != -9223372036854775807L && previousEndUs < timeUs ? index : index - 1;
        events.subList(0, count).clear();
    }

    public final Delegate getDelegate() {
        return (Delegate) this.state;
    }

    @Override
    public final int getState() {
        return 1;
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void release() {
    }

    /**
     * Returns true only if something was removed. A MultiValue entry drops the whole key once it
     * becomes empty.
     */
    public final boolean removeValue(Object key, Object value) {
        ObjectMap map = (ObjectMap) this.state;
        Object existing = map.get(key);
        if (existing != null) {
            if (existing instanceof MultiValue) {
                MultiValue multiValue = (MultiValue) existing;
                boolean removed = multiValue.remove(value);
                if (removed && multiValue.isEmpty()) {
                    map.remove(key);
                }

                return removed;
            }

            // A single stored value is matched with equals, not by reference.
            if (existing.equals(value)) {
                map.remove(key);
                return true;
            }
        }

        return false;
    }

    /**
     * Removes object from every entry in the map. It walks the control words eight slots at a time
     * and deletes keys whose value was object, or whose MultiValue becomes empty.
     */
    public final void removeAllFor(Object object) {
        ObjectMap map = (ObjectMap) this.state;
        long[] control = map.control;
        // Scanning stops at the second-to-last control word. With fewer than two words, the loop
        // never runs.
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = control[group];
                // skip groups in which no slot is occupied
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 slots for every group except the last, which gets 7. For lastGroup
                    // 2, group 0 computes ~(-2)>>>31 = 0, while group 2 computes ~0>>>31 = 1.
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slots; ++slot) {
                        // Only slots whose low control byte is below 128 are visited. Shifting the
                        // word right by 8 afterward brings the next slot's byte into place.
                        if ((0xFFL & word) < 128L) {
                            int index = (group << 3) + slot;
                            Object key = map.keys[index];
                            Object value = map.values[index];
                            boolean remove;
                            if (value instanceof MultiValue) {
                                MultiValue multiValue = (MultiValue) value;
                                multiValue.remove(object);
                                remove = multiValue.isEmpty();
                            }
                            else {
                                remove = value == object;
                            }

                            if (remove) {
                                map.removeAt(index);
                            }
                        }

                        word >>= 8;
                    }

                    // A partial group is the last group, so the scan ends there.
                    if (slots != 8) {
                        return;
                    }
                }

                if (group == lastGroup) {
                    return;
                }

                ++group;
            }
        }
    }

    /**
     * Maps timeUs to the event boundary at or before it. This is either an exact start, the end of
     * the previous event if it has already ended, or that event's start. The sentinel is returned
     * for an empty list or a time before the first start.
     */
    @Override
    public final long onSeek(long timeUs) {
        ArrayList events = (ArrayList) this.state;
        if (!events.isEmpty() && timeUs >= ((BatchEvent) events.get(0)).timeUs) {
            for (int i = 1; i < events.size(); ++i) {
                long startUs = ((BatchEvent) events.get(i)).timeUs;
                if (timeUs == startUs) {
                    return startUs;
                }

                if (timeUs < startUs) {
                    BatchEvent previous = (BatchEvent) events.get(i - 1);
                    long endUs = previous.endTimeUs;
                    // With events 0–50 and 100–open, time 70 returns 50 and time 30 returns 0.
                    if (endUs != -9223372036854775807L && endUs <= timeUs) {
                        return endUs;
                    }

                    return previous.timeUs;
                }
            }

            BatchEvent last = (BatchEvent) CollectionsKt.last(events);
            long endUs = last.endTimeUs;
            if (endUs != -9223372036854775807L && timeUs >= endUs) {
                return endUs;
            }

            return last.timeUs;
        }

        return -9223372036854775807L;
    }
}
