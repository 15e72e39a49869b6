package unnamed;

/**
 * Holds the read state of the sample in progress and writes its metadata to a {@link TrackOutput}.
 */
public final class TimestampTracker {

  public long position;
  public boolean hasKeyframeData;
  public int bytesRead;
  public long unitTimeUs;
  public boolean awaitingFirstSlice;
  public boolean firstSlice;
  public boolean firstPrefixUnit;
  public boolean readingSample;
  public boolean readingPrefix;
  public long sampleStartPosition;
  public long sampleTimeUs;
  public boolean sampleIsKeyframe;
  public final TrackOutput sink;

  /** Creates a new instance that can write to the provided {@link TrackOutput}. */
  public TimestampTracker(TrackOutput sink) {
    this.sink = sink;
  }

  /**
   * Writes the metadata of the current sample, if its time is set and it spans at least one byte.
   *
   * @param offset The offset passed on to the sink with the sample metadata.
   */
  public final void outputSample(int offset) {
    // Writes nothing if the time is unset or the sample spans zero bytes. For example, position
    // 1500 and start 1000 give a 500-byte sample.
    long timeUs = this.sampleTimeUs;
    // -9223372036854775807L marks an unset time.
    if (timeUs != -9223372036854775807L) {
      long position = this.position;
      long start = this.sampleStartPosition;
      if (position != start) {
        // The keyframe state maps to flag value 1; everything else passes 0.
        int flags = this.sampleIsKeyframe ? 1 : 0;
        // The byte count is narrowed to int, so a single sample must stay below 2^31 bytes.
        sink.write(timeUs, flags, (int) (position - start), offset, null);
      }
    }
  }
}
