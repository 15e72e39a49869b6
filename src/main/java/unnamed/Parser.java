package unnamed;

import android.net.Uri;
import java.io.IOException;

/** Turns the data loaded from uri into an object. */
public interface Parser {
    Object parse(Uri uri, DataInputSource source) throws IOException;
}
