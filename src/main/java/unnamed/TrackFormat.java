package unnamed;

/** Format of a media track; -1 marks an unknown number. */
public class TrackFormat {
    public String mimeType;
    public String codecs;
    public int sampleRate = -1;
    public int channelCount = -1;
    /** -1 means derive the mask from channelCount. */
    public int channelMask = -1;
}
