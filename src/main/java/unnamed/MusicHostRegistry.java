/*
 * Finds the MusicHost entry for a host name by comparing it, ignoring case, against one domain and
 * its subdomains.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class MusicHostRegistry {
    public static final List MUSIC_HOSTS = ListFactory.listOf(new MusicHost());

    public static MusicHost findMusicHost(String host) {
        // Locale.ROOT keeps the lower-casing free of locale rules, so mixed-case input still
        // matches.
        host = host.toLowerCase(Locale.ROOT);
        host.getClass();
        Iterator iterator = MUSIC_HOSTS.iterator();
        while(iterator.hasNext()) {
            MusicHost spec = (MusicHost)iterator.next();
            // The first entry is returned on a match; when nothing matches, or the list is empty,
            // the result is null.
            if(host.equals("music.youtube.com") || host.endsWith(".music.youtube.com")) {
                return spec;
            }
        }

        return null;
    }
}
