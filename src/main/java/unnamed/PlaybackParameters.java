/*
 * Immutable speed and pitch pair with value equality, a matching hash and a fixed US-locale text
 * form; UNIT holds speed 1 and pitch 1.
 */
package unnamed;

import java.util.Locale;

public final class PlaybackParameters {

    public static final PlaybackParameters UNIT = new PlaybackParameters(1.0f, 1.0f);
    public final int speedKey;
    public final float pitch;
    public final float speed;

    public PlaybackParameters(float speed, float pitch) {
        Preconditions.t(speed > 0.0f);
        Preconditions.t(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        // Speed in rounded thousandths: speed 1.5 gives 1500, and 0.0004 gives 0.
        this.speedKey = Math.round(speed * 1000.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlaybackParameters.class != obj.getClass()) {
            return false;
        }
        PlaybackParameters pp = (PlaybackParameters) obj;
        return this.speed == pp.speed && this.pitch == pp.pitch;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * (17 * 31 + raw bits of speed) + raw bits of pitch, since 17 * 31 is 527.
        return Float.floatToRawIntBits(this.pitch) + ((Float.floatToRawIntBits(this.speed) + 527) * 31);
    }

    @Override
    public final String toString() {
        Object[] args = new Object[]{Float.valueOf(this.speed), Float.valueOf(this.pitch)};
        // Two decimals each, so speed 1.5 and pitch 1 print as speed=1.50, pitch=1.00; Locale.US
        // keeps the decimal separator a dot.
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", args);
    }
}
