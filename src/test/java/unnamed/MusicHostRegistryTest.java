/*
 * Checks that findMusicHost accepts the host and its subdomains in any case, and rejects the
 * parent domain, a look-alike prefix and a longer host that only starts with it.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

/** The music host that forces the desktop-site override. */
public class MusicHostRegistryTest {
    @Test
    public void matchesTheHostAndItsSubdomains() {
        assertNotNull(MusicHostRegistry.findMusicHost("music.youtube.com"));
        assertNotNull(MusicHostRegistry.findMusicHost("M.Music.YouTube.com"));
        assertNull(MusicHostRegistry.findMusicHost("youtube.com"));
        assertNull(MusicHostRegistry.findMusicHost("notmusic.youtube.com"));
        assertNull(MusicHostRegistry.findMusicHost("music.youtube.com.example"));
    }
}
