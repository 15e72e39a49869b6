/*
 * Turns an M3U stream into a Playlist: parse decodes the source as UTF-8, keeps each line trimmed
 * and non-blank, and rejects input whose first kept line lacks the #EXTM3U prefix.
 */
package unnamed;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** Reads an M3U playlist into its non-empty lines; input without the #EXTM3U header is rejected. */
public final class PlaylistParser implements Parser {
    public final MainPlaylist mainPlaylist;
    public final PreviousPlaylist previousPlaylist;

    public PlaylistParser(MainPlaylist mainPlaylist, PreviousPlaylist previousPlaylist) {
        this.mainPlaylist = mainPlaylist;
        this.previousPlaylist = previousPlaylist;
    }

    @Override
    public final Object parse(Uri uri, DataInputSource source) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(source, StandardCharsets.UTF_8));
        ArrayList lines = new ArrayList();
        for (String line; (line = reader.readLine()) != null; ) {
            // Trimming before the header check lets blank lines and spaces come before the header;
            // e.g. "\n  #EXTM3U\n" keeps the single line "#EXTM3U" and passes.
            line = line.trim();
            if (!line.isEmpty()) {
                lines.add(line);
            }
        }
        // An empty or all-blank source leaves no lines and fails here rather than at get(0).
        if (lines.isEmpty() || !((String) lines.get(0)).startsWith("#EXTM3U")) {
            throw new IOException("Input does not start with the #EXTM3U header");
        }
        return new Playlist(String.valueOf(uri), lines);
    }
}
