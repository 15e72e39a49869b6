/*
 * Accumulates the byte range, timestamp and key-frame flag of one pending sample, and on flush
 * reports that sample's metadata to a SampleSink.
 */
package unnamed;

public final class TrackOutputBuffer {
    public final SampleSink output;

    public long startPosition;

    public long endPosition;

    public boolean hasPendingSample;

    public boolean isKeyFrame;

    public long timestampUs;

    public boolean isLooping;

    public boolean isEnded;

    public boolean isReady;

    public boolean isStarted;

    public boolean isSeekable;

    public int sampleCount;

    public long bufferedUs;


    public TrackOutputBuffer(SampleSink output) {
        this.output = output;
    }

    /**
     * Reports nothing while timestampUs holds -9223372036854775807 or the range is empty.
     * Otherwise the size is endPosition - startPosition narrowed to int (100 to 400 gives 300),
     * with flag 1 for a key frame.
     */
    public final void flush(int flags) {
        if (timestampUs != -9223372036854775807L && endPosition != startPosition) {
            output.a(timestampUs, isKeyFrame ? 1 : 0, (int) (endPosition - startPosition), flags, null);
        }
    }
}
