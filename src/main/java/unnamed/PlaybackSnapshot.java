/*
 * Holds one snapshot of player state: the timeline, the current and loading periods, tracks, play
 * flags, error, parameters and positions. Each with method passes all twenty values to the
 * constructor and swaps in one group, so snapshots already handed out keep their values. Only the
 * four volatile fields can be reassigned after construction, because they are not final.
 * getCurrentPositionUs pairs positionUs with positionUpdateTimeMs and, while isPlaying holds,
 * extrapolates the position from elapsed time and speed. withUpdatedPosition and withNewPeriod
 * restamp that pair with the current elapsedRealtime.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

/**
 * Immutable apart from the four volatile position fields; every with method returns a new copy.
 */
public final class PlaybackSnapshot {
    /**
     * Built around a fresh object that no other code holds. createInitial uses it for both
     * periodId and loadingPeriodId.
     */
    public static final PeriodId DUMMY_PERIOD_ID = new PeriodId(new Object());
    public final BaseTimeline timeline;
    public final PeriodId periodId;
    public final long startPositionUs;
    public final long contentPositionUs;
    public final int playbackState;
    /**
     * Null means no error; createInitial passes null.
     */
    public final PlaybackError playbackError;
    public final boolean isLoading;
    public final TrackGroups trackGroups;
    public final mk2 trackSelectorResult;
    public final List staticMetadata;
    /**
     * Can differ from periodId. Only the constructor and withLoadingPeriod set it, and
     * withNewPeriod keeps the old value.
     */
    public final PeriodId loadingPeriodId;
    public final boolean playWhenReady;
    public final int playWhenReadyChangeReason;
    public final int playbackSuppressionReason;
    /**
     * Its speed scales the elapsed time in getCurrentPositionUs.
     */
    public final PlaybackParameters playbackParameters;
    /**
     * These two are non-final, so they can change in place. Each with method copies whatever value
     * they hold at the moment it runs.
     */
    public volatile long bufferedPositionUs;
    public volatile long totalBufferedDurationUs;
    /**
     * positionUs pairs with positionUpdateTimeMs, the elapsedRealtime at which that position was
     * taken.
     */
    public volatile long positionUs;
    /**
     * The retry loop in getCurrentPositionUs notices a concurrent update only through a change in
     * this field.
     */
    public volatile long positionUpdateTimeMs;
    /**
     * isSleeping plays no part in isPlaying.
     */
    public final boolean isSleeping;

    /**
     * Arguments map one to one onto fields in declaration order. Many neighbouring parameters are
     * long or boolean, so two swapped arguments still compile.
     */
    public PlaybackSnapshot(BaseTimeline timeline, PeriodId periodId, long startPositionUs, long contentPositionUs, int playbackState, PlaybackError playbackError, boolean isLoading, TrackGroups trackGroups, mk2 trackSelectorResult, List staticMetadata, PeriodId loadingPeriodId, boolean playWhenReady, int playWhenReadyChangeReason, int playbackSuppressionReason, PlaybackParameters playbackParameters, long bufferedPositionUs, long totalBufferedDurationUs, long positionUs, long positionUpdateTimeMs, boolean isSleeping) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.startPositionUs = startPositionUs;
        this.contentPositionUs = contentPositionUs;
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.staticMetadata = staticMetadata;
        this.loadingPeriodId = loadingPeriodId;
        this.playWhenReady = playWhenReady;
        this.playWhenReadyChangeReason = playWhenReadyChangeReason;
        this.playbackSuppressionReason = playbackSuppressionReason;
        this.playbackParameters = playbackParameters;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.positionUs = positionUs;
        this.positionUpdateTimeMs = positionUpdateTimeMs;
        this.isSleeping = isSleeping;
    }

    /**
     * Only the track selector result comes from the caller. Everything else comes from empty
     * constants, zero positions, change reason 1 and suppression reason 0.
     */
    public static PlaybackSnapshot createInitial(mk2 trackSelectorResult) {
        BaseTimeline baseTimeline = BaseTimeline.EMPTY;
        TrackGroups trackGroups = TrackGroups.EMPTY;
        kt1 emptyList = kt1.l;
        PlaybackParameters playbackParameters = PlaybackParameters.UNIT;
        PeriodId periodId = DUMMY_PERIOD_ID;
        // State 1 with playWhenReady false, so isPlaying is false; the start position is
        // Long.MIN_VALUE + 1 and both period ids are the dummy id.
        return new PlaybackSnapshot(baseTimeline, periodId, -9223372036854775807L, 0L, 1, null, false, trackGroups, trackSelectorResult, emptyList, periodId, false, 1, 0, playbackParameters, 0L, 0L, 0L, 0L, false);
    }

    /**
     * For example, at speed 1.0, a playing snapshot at 1,000,000 us stamped 400 ms ago yields
     * positionUs 1,400,000 with a fresh stamp. Later reads extrapolate from that point.
     */
    public final PlaybackSnapshot withUpdatedPosition() {
        // Freezes the extrapolated position into positionUs and restamps the time; when not
        // playing, only the timestamp changes.
        return new PlaybackSnapshot(this.timeline, this.periodId, this.startPositionUs, this.contentPositionUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, getCurrentPositionUs(), SystemClock.elapsedRealtime(), this.isSleeping);
    }

    /**
     * Only isLoading changes. The position stamp is copied, so extrapolation goes on from the same
     * point.
     */
    public final PlaybackSnapshot withIsLoading(boolean isLoading) {
        return new PlaybackSnapshot(this.timeline, this.periodId, this.startPositionUs, this.contentPositionUs, this.playbackState, this.playbackError, isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.isSleeping);
    }

    /**
     * Only loadingPeriodId changes; periodId stays as it was.
     */
    public final PlaybackSnapshot withLoadingPeriod(PeriodId loadingPeriodId) {
        return new PlaybackSnapshot(this.timeline, this.periodId, this.startPositionUs, this.contentPositionUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, loadingPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.isSleeping);
    }

    /**
     * Replaces the period id together with its positions, tracks and metadata in one step. The
     * timeline, state, error and play flags carry over.
     */
    public final PlaybackSnapshot withNewPeriod(PeriodId periodId, long positionUs, long startPositionUs, long contentPositionUs, long totalBufferedDurationUs, TrackGroups trackGroups, mk2 trackSelectorResult, List staticMetadata) {
        // Keeps the old loadingPeriodId and bufferedPositionUs while stamping the update time with
        // elapsedRealtime.
        return new PlaybackSnapshot(this.timeline, periodId, startPositionUs, contentPositionUs, this.playbackState, this.playbackError, this.isLoading, trackGroups, trackSelectorResult, staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, totalBufferedDurationUs, positionUs, SystemClock.elapsedRealtime(), this.isSleeping);
    }

    /**
     * The parameter order differs from the constructor: change reason, suppression reason, then
     * playWhenReady.
     */
    public final PlaybackSnapshot withPlayWhenReady(int playWhenReadyChangeReason, int playbackSuppressionReason, boolean playWhenReady) {
        // Only the three play-readiness fields change. isPlaying depends on two of them, so the
        // copy can report a different isPlaying than this snapshot.
        return new PlaybackSnapshot(this.timeline, this.periodId, this.startPositionUs, this.contentPositionUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.isSleeping);
    }

    /**
     * Sets the error, or clears it with null; playbackState is not touched.
     */
    public final PlaybackSnapshot withError(PlaybackError playbackError) {
        return new PlaybackSnapshot(this.timeline, this.periodId, this.startPositionUs, this.contentPositionUs, this.playbackState, playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.isSleeping);
    }

    /**
     * Moving into or out of state 3 changes isPlaying. The position pair is copied without a new
     * stamp.
     */
    public final PlaybackSnapshot withPlaybackState(int playbackState) {
        return new PlaybackSnapshot(this.timeline, this.periodId, this.startPositionUs, this.contentPositionUs, playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.isSleeping);
    }

    /**
     * Only isSleeping changes.
     */
    public final PlaybackSnapshot withSleeping(boolean isSleeping) {
        return new PlaybackSnapshot(this.timeline, this.periodId, this.startPositionUs, this.contentPositionUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, isSleeping);
    }

    /**
     * Only the timeline changes; both period ids are kept as they are.
     */
    public final PlaybackSnapshot withTimeline(BaseTimeline timeline) {
        return new PlaybackSnapshot(timeline, this.periodId, this.startPositionUs, this.contentPositionUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.positionUpdateTimeMs, this.isSleeping);
    }

    /**
     * Returns the stored position unless playing; while playing, it extrapolates from the last
     * update by elapsed realtime times speed.
     */
    public final long getCurrentPositionUs() {
        // When not playing, the clock is not read at all.
        if (!isPlaying()) {
            return this.positionUs;
        }
        long updateTimeMs;
        long lastPositionUs;
        // Re-read until both volatile fields come from the same update.
        do {
            // The stamp is read before the position, and the loop compares the stamp again
            // afterwards. If a writer changed the pair in between, both fields are read again.
            updateTimeMs = this.positionUpdateTimeMs;
            lastPositionUs = this.positionUs;
        } while (updateTimeMs != this.positionUpdateTimeMs);
        // The result goes through milliseconds, so sub-millisecond detail is dropped. For example,
        // 2,000,000 us with 500 ms elapsed at speed 2.0 gives 2000 + 1000 = 3000 ms, returned as
        // 3,000,000 us.
        long elapsedMs = SystemClock.elapsedRealtime() - updateTimeMs;
        // The long cast truncates the scaled time toward zero. For example, 333 ms at speed 1.5
        // adds 499 ms rather than 499.5.
        return TimeUtils.msToUs(TimeUtils.usToMs(lastPositionUs) + (long) (elapsedMs * this.playbackParameters.speed));
    }

    /**
     * getCurrentPositionUs uses this to choose between the stored position and the extrapolated
     * one.
     */
    public final boolean isPlaying() {
        // Only playbackState 3 with playWhenReady set and no suppression reason counts as playing;
        // createInitial never qualifies.
        return this.playbackState == 3 && this.playWhenReady && this.playbackSuppressionReason == 0;
    }
}
