package unnamed;

import android.media.MediaCodec;

/** Encryption data of one sample; iv holds the framework crypto info handed to the codec. */
public final class CryptoInfo {
    public final MediaCodec.CryptoInfo iv = new MediaCodec.CryptoInfo();
}
