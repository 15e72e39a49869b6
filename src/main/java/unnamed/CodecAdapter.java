/*
 * Declares the calls that set a media codec's parameters, queue its plain or encrypted input
 * buffers, and flush or shut it down.
 */
package unnamed;

import android.os.Bundle;

/** Feeds input buffers to a media codec. */
public interface CodecAdapter {
    void setParameters(Bundle parameters);

    void queueInputBuffer(long presentationTimeUs, int index, int size, int flags);

    void queueSecureInputBuffer(int index, CryptoInfo info, long presentationTimeUs, int flags);

    void flush();

    void shutdown();
}
