/*
 * Static helper that gets the platform AudioManager from any Context.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

/** Audio system helpers. */
public final class AudioHelpers {
    private AudioHelpers() {
    }

    public static AudioManager getAudioManager(Context context) {
        // The cast is needed because getSystemService returns a plain Object.
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
