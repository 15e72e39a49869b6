package unnamed;

import android.net.Uri;

/** Says what a DataSource should open: the data at uri. */
public final class DataSpec {
    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}
