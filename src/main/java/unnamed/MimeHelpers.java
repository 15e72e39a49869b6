/*
 * Maps compressed audio MIME types to android.media.AudioFormat encoding constants. getEncoding
 * switches on the exact type string; only AAC needs the codecs string, which aacEncoding parses
 * down to its object-type number.
 */
package unnamed;

import android.media.AudioFormat;

/** MIME type helpers. */
public final class MimeHelpers {
    private MimeHelpers() {
    }

    /**
     * The AudioFormat encoding of a compressed audio MIME type, or 0 (invalid) when there is none.
     * AAC needs the codecs string ("mp4a.40.2" is AAC LC).
     */
    public static int getEncoding(String mimeType, String codecs) {
        // mimeType must be non-null, since a String switch on null throws NullPointerException;
        // matching is exact, so a different case or extra parameters fall to the invalid default.
        switch (mimeType) {
            case "audio/mpeg":
                return AudioFormat.ENCODING_MP3;
            case "audio/mp4a-latm":
                return aacEncoding(codecs);
            case "audio/ac3":
                return AudioFormat.ENCODING_AC3;
            case "audio/eac3":
                return AudioFormat.ENCODING_E_AC3;
            case "audio/eac3-joc":
                return AudioFormat.ENCODING_E_AC3_JOC;
            case "audio/ac4":
                return AudioFormat.ENCODING_AC4;
            case "audio/vnd.dts":
                return AudioFormat.ENCODING_DTS;
            case "audio/vnd.dts.hd;profile=lbr":
                return AudioFormat.ENCODING_DTS_HD;
            case "audio/vnd.dts.uhd;profile=p2":
                return AudioFormat.ENCODING_DTS_UHD_P2;
            case "audio/true-hd":
                return AudioFormat.ENCODING_DOLBY_TRUEHD;
            case "audio/opus":
                return AudioFormat.ENCODING_OPUS;
            default:
                return AudioFormat.ENCODING_INVALID;
        }
    }

    private static int aacEncoding(String codecs) {
        if (codecs == null) {
            return AudioFormat.ENCODING_INVALID;
        }
        // Trims, then splits on dots: " mp4a.40.5 " gives [mp4a, 40, 5], which passes the checks
        // below and maps to HE-AAC v1.
        String[] parts = codecs.trim().split("\\.");
        // Only the three-part form is accepted; "mp4a" must match case-sensitively.
        if (parts.length != 3 || !parts[0].equals("mp4a") || !parts[1].equalsIgnoreCase("40")) {
            return AudioFormat.ENCODING_INVALID;
        }
        // Compared as text, so "02" does not match "2" and gives invalid.
        switch (parts[2]) {
            case "2":
                return AudioFormat.ENCODING_AAC_LC;
            case "5":
                return AudioFormat.ENCODING_AAC_HE_V1;
            case "29":
                return AudioFormat.ENCODING_AAC_HE_V2;
            case "23":
                return AudioFormat.ENCODING_AAC_ELD;
            case "42":
                return AudioFormat.ENCODING_AAC_XHE;
            default:
                return AudioFormat.ENCODING_INVALID;
        }
    }
}
