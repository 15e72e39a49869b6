/*
 * Holds immutable playback options: a mode, gapless and speed-change flags, channel count and
 * encoding. Every value is fixed at construction.
 */
package unnamed;

/** Playback options; DEFAULT_CONFIG has everything off or zero. */
public final class PlaybackConfig {
    public final int mode;
    public final boolean gapless;
    public final boolean speedChange;
    public final int channelCount;
    public final int encoding;

    public PlaybackConfig(int mode, boolean gapless, boolean speedChange, int channelCount, int encoding) {
        this.mode = mode;
        this.gapless = gapless;
        this.speedChange = speedChange;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }
}
