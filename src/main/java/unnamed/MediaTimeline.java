/*
 * Holds the state of one timeline window: its media item, manifest, window start and length,
 * default position, offset, duration, live settings, seek and dynamic flags, and period index
 * range. set overwrites the caller-given values and resets the uid, first-period position, period
 * indexes and populated flag, so a reused instance keeps nothing from its last use. equals and
 * hashCode cover every field, so two windows match only when all of them agree.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

public final class MediaTimeline {
    public static final Object PLACEHOLDER = new Object();
    public static final MediaDescriptor PLACEHOLDER_MEDIA;
    public ManifestData manifest;
    public long windowStartTimeUs;
    public long windowDurationUs;
    public long positionInFirstPeriodUs;
    public boolean seekable;
    public boolean dynamic;
    public LiveConfig liveConfiguration;
    public boolean isPopulated;
    public long defaultPositionUs;
    public long windowOffsetUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long durationUs;
    public Object uid = PLACEHOLDER;
    public MediaDescriptor mediaItem = PLACEHOLDER_MEDIA;

    static {
        // Builds the placeholder media descriptor from empty or default parts; playback properties
        // are attached only when the empty Uri is non-null.
        ImmutableArrayList emptyList = ImmutableArrayList.EMPTY;
        LiveConfigBuilder liveBuilder = new LiveConfigBuilder();
        RequestMetadata requestMetadata = RequestMetadata.EMPTY;
        Uri uri = Uri.EMPTY;
        PlaybackProperties playback = uri != null ? new PlaybackProperties(uri, emptyList) : null;
        ClippingSettings clipping = new ClippingSettings();
        LiveConfig liveConfig = new LiveConfig(liveBuilder);
        MediaMetadataInfo metadata = MediaMetadataInfo.EMPTY;
        PLACEHOLDER_MEDIA = new MediaDescriptor("androidx.media3.common.Timeline", clipping, playback, liveConfig, metadata, requestMetadata);
    }

    public final boolean hasLiveConfiguration() {
        // True only when a live configuration was supplied to the last set or assigned directly.
        return this.liveConfiguration != null;
    }

    public final void set(MediaDescriptor mediaItem, ManifestData manifest, long windowStartTimeUs, long windowDurationUs, boolean seekable, boolean dynamic, LiveConfig liveConfiguration, long defaultPositionUs, long windowOffsetUs, long durationUs) {
        this.uid = PLACEHOLDER;
        // A null media item becomes the placeholder so mediaItem stays non-null, which hashCode
        // relies on when it calls mediaItem.hashCode without a check.
        this.mediaItem = mediaItem == null ? PLACEHOLDER_MEDIA : mediaItem;
        this.manifest = manifest;
        this.windowStartTimeUs = windowStartTimeUs;
        this.windowDurationUs = windowDurationUs;
        // The first-period position is always reset to this fixed sentinel rather than taken from
        // the caller.
        this.positionInFirstPeriodUs = -9223372036854775807L;
        this.seekable = seekable;
        this.dynamic = dynamic;
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = defaultPositionUs;
        this.windowOffsetUs = windowOffsetUs;
        this.firstPeriodIndex = 0;
        this.lastPeriodIndex = 0;
        this.durationUs = durationUs;
        this.isPopulated = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !MediaTimeline.class.equals(obj.getClass())) {
            return false;
        }
        MediaTimeline mediaTimeline = (MediaTimeline) obj;
        // The manifest is compared by identity, so equal but distinct manifest objects make the
        // windows unequal; the other object fields use Objects.equals, which accepts nulls.
        return Objects.equals(this.uid, mediaTimeline.uid) && Objects.equals(this.mediaItem, mediaTimeline.mediaItem) && this.manifest == mediaTimeline.manifest && Objects.equals(this.liveConfiguration, mediaTimeline.liveConfiguration) && this.windowStartTimeUs == mediaTimeline.windowStartTimeUs && this.windowDurationUs == mediaTimeline.windowDurationUs && this.positionInFirstPeriodUs == mediaTimeline.positionInFirstPeriodUs && this.seekable == mediaTimeline.seekable && this.dynamic == mediaTimeline.dynamic && this.isPopulated == mediaTimeline.isPopulated && this.defaultPositionUs == mediaTimeline.defaultPositionUs && this.windowOffsetUs == mediaTimeline.windowOffsetUs && this.firstPeriodIndex == mediaTimeline.firstPeriodIndex && this.lastPeriodIndex == mediaTimeline.lastPeriodIndex && this.durationUs == mediaTimeline.durationUs;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the uid hash plus 217, then folds in each later field with a
        // multiply by 31; a null manifest or live configuration counts as 0.
        int hash = (this.uid.hashCode() + 217) * 31;
        int hash1 = (this.mediaItem.hashCode() + hash) * 31;
        ManifestData manifest = this.manifest;
        int hash2 = (hash1 + (manifest == null ? 0 : manifest.hashCode())) * 31;
        LiveConfig liveConfiguration = this.liveConfiguration;
        int hash3 = (hash2 + (liveConfiguration != null ? liveConfiguration.hashCode() : 0)) * 31;
        long start = this.windowStartTimeUs;
        long duration = this.windowDurationUs;
        long position = this.positionInFirstPeriodUs;
        // Each long is folded to an int by XOR of its high and low halves; for example, 1 gives 1
        // and 4294967296 also gives 1. Booleans add 1 or 0.
        int hash4 = ((((((hash3 + (int) (start ^ (start >>> 32))) * 31 + (int) (duration ^ (duration >>> 32))) * 31 + (int) (position ^ (position >>> 32))) * 31
                + (this.seekable ? 1 : 0)) * 31 + (this.dynamic ? 1 : 0)) * 31 + (this.isPopulated ? 1 : 0)) * 31;
        long defaultPosition = this.defaultPositionUs;
        long offset = this.windowOffsetUs;
        int hash5 = ((((hash4 + (int) (defaultPosition ^ (defaultPosition >>> 32))) * 31 + (int) (offset ^ (offset >>> 32))) * 31 + this.firstPeriodIndex) * 31 + this.lastPeriodIndex) * 31;
        long total = this.durationUs;
        return hash5 + (int) (total ^ (total >>> 32));
    }
}
