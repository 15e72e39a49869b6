/*
 * Static audio helpers: which API level first supports an AudioFormat encoding, which output
 * channel mask fits a channel count, and microsecond-to-millisecond conversion that keeps the
 * unset marker. Unknown inputs give Integer.MAX_VALUE or 0 instead of throwing.
 */
package unnamed;

import android.media.AudioFormat;
import android.os.Build;

/** Media helpers. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** The API level from which AudioFormat knows encoding; Integer.MAX_VALUE if never. */
    public static int minSdkForEncoding(int encoding) {
        // Encodings are grouped by the API level returned for them. Any encoding not listed falls
        // to the default, and since SDK_INT is always below Integer.MAX_VALUE, a check of SDK_INT
        // against that result never passes.
        switch (encoding) {
            case AudioFormat.ENCODING_PCM_8BIT:
            case AudioFormat.ENCODING_PCM_16BIT:
            case AudioFormat.ENCODING_PCM_FLOAT:
            case AudioFormat.ENCODING_AC3:
            case AudioFormat.ENCODING_E_AC3:
                return Build.VERSION_CODES.LOLLIPOP;
            case AudioFormat.ENCODING_DTS:
            case AudioFormat.ENCODING_DTS_HD:
                return Build.VERSION_CODES.M;
            case AudioFormat.ENCODING_DOLBY_TRUEHD:
                return Build.VERSION_CODES.N_MR1;
            case AudioFormat.ENCODING_MP3:
            case AudioFormat.ENCODING_AAC_LC:
            case AudioFormat.ENCODING_AAC_HE_V1:
            case AudioFormat.ENCODING_AAC_HE_V2:
            case AudioFormat.ENCODING_AAC_ELD:
            case AudioFormat.ENCODING_AAC_XHE:
            case AudioFormat.ENCODING_E_AC3_JOC:
            case AudioFormat.ENCODING_AC4:
                return Build.VERSION_CODES.P;
            case AudioFormat.ENCODING_OPUS:
                return Build.VERSION_CODES.R;
            case AudioFormat.ENCODING_PCM_24BIT_PACKED:
            case AudioFormat.ENCODING_PCM_32BIT:
                return Build.VERSION_CODES.S;
            case AudioFormat.ENCODING_DTS_UHD_P2:
                return Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
            default:
                return Integer.MAX_VALUE;
        }
    }

    /** The output channel mask for a channel count, or 0 when there is none. */
    public static int channelMaskForCount(int channelCount) {
        // Counts without a listed layout are built by OR-ing an extra speaker bit onto the next
        // smaller layout; for example, 3 gives stereo plus front center. Counts 9, 11, above 12,
        // and zero or negative counts return 0.
        switch (channelCount) {
            case 1:
                return AudioFormat.CHANNEL_OUT_MONO;
            case 2:
                return AudioFormat.CHANNEL_OUT_STEREO;
            case 3:
                return AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 4:
                return AudioFormat.CHANNEL_OUT_QUAD;
            case 5:
                return AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 6:
                return AudioFormat.CHANNEL_OUT_5POINT1;
            case 7:
                return AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER;
            case 8:
                return AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            case 10:
                // The 5.1.4 and 7.1.4 masks are only used from S_V2 on; older devices get 0 for 10
                // or 12 channels.
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 ? AudioFormat.CHANNEL_OUT_5POINT1POINT4 : 0;
            case 12:
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 ? AudioFormat.CHANNEL_OUT_7POINT1POINT4 : 0;
            default:
                return 0;
        }
    }

    /** Microseconds to milliseconds; the unset time -9223372036854775807 stays unset. */
    public static long usToMs(long timeUs) {
        // Division truncates toward zero, so 1500 µs gives 1 ms and -1500 µs gives -1 ms. Only the
        // exact marker value skips the division.
        return timeUs == -9223372036854775807L ? timeUs : timeUs / 1000;
    }

    /** Log tag of the media code. */
    public static final String NAME = "Util";
}
