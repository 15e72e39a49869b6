/*
 * Describes a group of playback items held in parallel arrays, with one state, media item and
 * range per index. The constructor derives a URI per item from its media item. equals and hashCode
 * compare the count and the five given arrays by content, but not the derived URIs.
 * nextPendingIndex scans the states forward for the next index whose state is 0 or 1.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class PlaybackGroup {
    public final int[] states;
    public final MediaItem[] mediaInfos;
    public final long[] durationsUs;
    public final String[] ids;
    public final AdRange[] ranges;
    public final int count;
    public final Uri[] uris;

    public PlaybackGroup(int count, int[] states, MediaItem[] mediaInfos, long[] durationsUs, String[] ids, AdRange[] ranges) {
        // Only states, mediaInfos and ranges are checked for equal length; a mismatch fails here,
        // before any field is set.
        Preconditions.checkArgument(states.length == mediaInfos.length);
        Preconditions.checkArgument(states.length == ranges.length);
        this.count = count;
        this.states = states;
        this.mediaInfos = mediaInfos;
        this.durationsUs = durationsUs;
        this.uris = new Uri[mediaInfos.length];
        for(int i = 0; i < this.uris.length; ++i) {
            MediaItem mediaItem = mediaInfos[i];
            Uri uri = null;
            if(mediaItem != null) {
                LocalConfiguration local = mediaItem.localConfiguration;
                // A null slot yields a null URI, but a media item without a local configuration
                // throws NullPointerException here.
                local.getClass();
                uri = local.uri;
            }

            this.uris[i] = uri;
        }

        this.ids = ids;
        this.ranges = ranges;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(o == null) {
            return false;
        }

        if(this.getClass() != o.getClass()) {
            return false;
        }

        PlaybackGroup that = (PlaybackGroup)o;
        // uris is left out of the comparison because it is derived entirely from mediaInfos.
        return this.count == that.count && Arrays.equals(this.mediaInfos, that.mediaInfos)
                && Arrays.equals(this.states, that.states) && Arrays.equals(this.durationsUs, that.durationsUs)
                && Arrays.equals(this.ids, that.ids) && Arrays.equals(this.ranges, that.ranges);

    }

    @Override
    public final int hashCode() {
        // Hashes the same six values that equals compares, using multiples of 31, so equal groups
        // hash alike.
        return (Arrays.hashCode(this.ranges) + ((Arrays.hashCode(this.durationsUs) + (Arrays.hashCode(this.states)
                + (Arrays.hashCode(this.mediaInfos) + (this.count * 0x1F - 1) * 0x1F * 0x1F) * 0x1F) * 0x1F)
                * 0x1F * 0x1F * 0x1F + Arrays.hashCode(this.ids)) * 0x1F) * 0x1F;
    }

    public final int nextPendingIndex(int index) {
        int i;
        // Scanning begins after index; for states [2,3,0] and index -1 it skips 0 and 1 and
        // returns 2. With no match it returns states.length.
        for(i = index + 1; true; ++i) {
            int[] states = this.states;
            if(i >= states.length || states[i] == 0 || states[i] == 1) {
                break;
            }
        }

        return i;
    }
}
