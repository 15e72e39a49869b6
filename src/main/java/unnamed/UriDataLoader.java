/*
 * Loads and parses data from one source. load resets the byte counter, opens a stream for
 * dataSpec, and parses it using the URI the upstream source reports once opened. The parsed object
 * goes into the volatile result so other threads can read it. Each instance takes a unique loadKey
 * from a shared counter, and cancelLoad does nothing.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

/** A loader that reads and parses the data behind a URI. */
public final class UriDataLoader implements Loader {

  public final CountingDataSource dataSource;
  public final byte flags;
  public final DataSpec dataSpec;
  public final long loadKey;
  public final Parser parser;
  public volatile Object result;

  /** Creates URI data loader. */
  public UriDataLoader(ValueTriple builder) {
    this.dataSource = new CountingDataSource((DataSource)builder.first);
    this.dataSpec = (DataSpec)builder.second;
    // The builder constructor always sets flags to 4, whatever the builder holds.
    this.flags = (byte)4;
    this.parser = (Parser)builder.third;
    this.loadKey = LoadEventInfo.idCounter.getAndIncrement();
  }

  public UriDataLoader(DataSource source, DataSpec dataSpec, int flags, Parser parser) {
    this.dataSource = new CountingDataSource(source);
    this.dataSpec = dataSpec;
    this.flags = (byte)flags;
    this.parser = parser;
    this.loadKey = LoadEventInfo.idCounter.getAndIncrement();
  }

  @Override
  public void cancelLoad() {}

	@Override
	public void load() throws IOException {

		dataSource.bytesRead = 0;
		DataSourceInputStream inputStream = new DataSourceInputStream(dataSource, dataSpec);
		try {
			inputStream.open();

			// A null URI throws NullPointerException before parsing, and the stream is still
			// closed.
			Uri uri = dataSource.upstream.getUri();
			uri.getClass();
			result = parser.parse(uri, inputStream);
		} finally {
			try {
				// An IOException from close is discarded, so the parse result or the original
				// exception is what the caller sees.
				inputStream.close();
			} catch (IOException e) {}
		}
	}
}
