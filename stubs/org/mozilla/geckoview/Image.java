// Stand-in for GeckoView's Image: a picture a page offers (media artwork), fetched and decoded on demand.
package org.mozilla.geckoview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Fetches the image address itself with java.net.URL on a background executor, scales it with
 * createScaledBitmap, and completes the result on the main thread, failing with IOException when
 * the stream does not decode.
 */
public class Image {
    final String uri;

    Image(String uri) {
        this.uri = uri;
    }

    /** Decodes the image, scaled so neither side exceeds maxSize; completes on the main thread. */
    public GeckoResult<Bitmap> getBitmap(int maxSize) {
        GeckoResult<Bitmap> result = new GeckoResult<>();
        GeckoSession.NETWORK.execute(() -> {
            Bitmap bitmap = null;
            Throwable error = null;
            try (InputStream in = new URL(uri).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    throw new IOException("not an image: " + uri);
                }
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                if (maxSize > 0 && (w > maxSize || h > maxSize)) {
                    float scale = Math.min((float) maxSize / w, (float) maxSize / h);
                    bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
                }
            } catch (Throwable t) {
                error = t;
            }
            Bitmap done = bitmap;
            Throwable failed = error;
            GeckoSession.onMain(() -> {
                if (failed != null) {
                    result.completeExceptionally(failed);
                } else {
                    result.complete(done);
                }
            });
        });
        return result;
    }
}
