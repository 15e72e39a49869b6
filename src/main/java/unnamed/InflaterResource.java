/*
 * Owns an Inflater created in nowrap mode, for raw deflate data with no zlib header; close() frees
 * it through end().
 */
package unnamed;

import java.io.Closeable;
import java.util.zip.Inflater;

public final class InflaterResource implements Closeable {
   public final Inflater inflater = new Inflater(true);

   @Override
   public final void close() {
      this.inflater.end();
   }
}
