package unnamed;

import android.media.AudioAttributes;

/** Audio attributes of a player (usage and content type). */
public final class AudioAttrs {
    public final int usage;
    public final int contentType;
    private AudioAttributes platformAttributes;

    public AudioAttrs(int usage, int contentType) {
        this.usage = usage;
        this.contentType = contentType;
    }

    /** The framework attributes, built once. */
    public final AudioAttributes getPlatformAttributes() {
        if (this.platformAttributes == null) {
            this.platformAttributes = new AudioAttributes.Builder().setUsage(this.usage).setContentType(this.contentType).build();
        }
        return this.platformAttributes;
    }
}
