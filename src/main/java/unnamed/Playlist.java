package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A parsed playlist: where it came from and its lines. */
public class Playlist {
    public final String baseUri;
    public final List lines;

    public Playlist(String baseUri, List lines) {
        this.baseUri = baseUri;
        this.lines = lines;
    }

    public Playlist copy() {
        return new Playlist(this.baseUri, new ArrayList(this.lines));
    }
}
