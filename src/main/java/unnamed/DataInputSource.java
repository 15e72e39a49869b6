package unnamed;

import java.io.InputStream;

/** Stream of the bytes loaded for a parser. */
public abstract class DataInputSource extends InputStream {
}
