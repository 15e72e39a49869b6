/*
 * Tracks one PlaylistEntry per URI of a Playlist and moves the playlist's current key away from
 * blocked entries. Each entry holds a block deadline, its keys and playback info. advancePlaylist
 * blocks a failing URI for a period and then tries selectUri. If that fails and the owner's
 * current URI is the failed one or unset, it falls over to the first owner playlist whose current
 * URI is unblocked. Every lookup by URI requires a known URI and fails the state check otherwise.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public final class PlaylistManager {
    public final boolean allowRepeatItems;
    public final HashMap entries;
    public final Playlist playlist;
    public final PlaylistOwner owner;

    public PlaylistManager(PlaylistOwner owner, Playlist playlist, boolean allowRepeatItems) {
        this.owner = owner;
        this.playlist = playlist;
        // Keys that share a URI overwrite each other here, so only the last key's entry is kept
        // for that URI.
        HashMap<Uri, PlaylistEntry> entries = new HashMap();
        ImmutableListBase keys = playlist.keys();
        for (Iterator iterator = keys.defaultListIterator(); iterator.hasNext(); ) {
            String key = (String) iterator.next();
            ImmutableMap uris = playlist.uris;
            Uri uri = (Uri) uris.get(key);
            // A key without a URI throws NullPointerException here.
            uri.getClass();
            entries.put(uri, new PlaylistEntry(this.owner, uri, key));
        }
        this.entries = entries;
        this.allowRepeatItems = allowRepeatItems;
    }

    public final boolean advancePlaylist(Uri uri, long resetIntervalMs, String preferredKey) {
        HashMap entriesMap = this.entries;
        Preconditions.checkState(entriesMap.containsKey(uri));
        PlaylistEntry entry = (PlaylistEntry) entriesMap.get(uri);
        entry.getClass();
        // Blocks the URI for resetIntervalMs on the elapsed-realtime clock. For example, now 10000
        // with interval 60000 blocks it until 70000.
        entry.blockedUntilMs = SystemClock.elapsedRealtime() + resetIntervalMs;
        PlaylistOwner owner = this.owner;
        // && binds tighter than ||. The fallback path runs when the owner's playback is stuck and
        // no key was preferred, in which case selectUri is never called, or when selectUri finds
        // nothing.
        if (owner.playbackState != null && owner.playbackState.isStuck && preferredKey == null || !selectUri(preferredKey, false)) {
            Uri currentUri = owner.currentUri;
            // When a different URI is already current in the owner, this failure leaves it alone
            // and true is returned.
            if (currentUri == null || uri.equals(currentUri)) {
                ImmutableList playlists = owner.playlists;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Takes the first playlist in order whose current URI is unblocked right now. It
                // becomes the owner's current URI, with the owner's fallback swapped in. If every
                // playlist is blocked, the result is false.
                for (int index = 0; index < playlists.size(); index++) {
                    Uri currentUriFromPlaylist = ((Playlist) playlists.get(index)).getCurrentUri();
                    PlaylistManager manager = (PlaylistManager) owner.managers.get(currentUriFromPlaylist);
                    manager.getClass();
                    if (!manager.isBlockedUntil(currentUriFromPlaylist, elapsedRealtime)) {
                        owner.currentUri = currentUriFromPlaylist;
                        manager.replaceUri(currentUriFromPlaylist, owner.getFallbackUri(currentUriFromPlaylist));
                        return true;
                    }
                }
                return false;
            }
        }
        return true;
    }

    public final PlaybackInfo getPlaybackInfo(Uri uri) {
        HashMap entries = this.entries;
        Preconditions.checkState(entries.containsKey(uri));

        PlaylistEntry entry = (PlaylistEntry) entries.get(uri);
        entry.getClass();

        return entry.playbackInfo;
    }

    public final boolean isBlockedUntil(Uri uri, long timestampMs) {
        HashMap entries = this.entries;
        Preconditions.checkState(entries.containsKey(uri));
        PlaylistEntry entry = (PlaylistEntry) entries.get(uri);
        entry.getClass();
        // A URI counts as blocked up to and including its deadline. selectUri agrees, treating an
        // entry as free only strictly after it.
        return timestampMs <= entry.blockedUntilMs;
    }

    public final void replaceUri(Uri uri, Uri uri2) {
        HashMap entries = this.entries;
        Preconditions.checkState(entries.containsKey(uri));
        PlaylistEntry entry = (PlaylistEntry) entries.get(uri);
        entry.getClass();
        entry.setUri(uri2);
    }

    public final void resetUri(boolean original, Uri uri) {
        HashMap entries = this.entries;
        Preconditions.checkState(entries.containsKey(uri));
        PlaylistEntry entry = (PlaylistEntry) entries.get(uri);
        entry.getClass();
        // original restores the entry's original URI; otherwise the entry gets its initial URI.
        entry.setUri(original ? entry.getOriginalUri() : entry.initialUri);
    }

    /**
     * With a null key, picks the first entry in HashMap order that lacks the current key and whose
     * block has expired, then uses that entry's first key. The chosen key becomes current and true
     * is returned; false means no key was found and nothing changed.
     */
    public final boolean selectUri(String entryKey, boolean force) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Playlist playlist = this.playlist;
        HashMap entryMap = this.entries;
        PlaylistEntry next = null;
        if (entryKey == null) {
            Iterator it = entryMap.values().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                PlaylistEntry entry = (PlaylistEntry) it.next();
                if (!entry.entryKeys.contains(playlist.currentKey) && elapsedRealtime > entry.blockedUntilMs) {
                    next = entry;
                    break;
                }
            }
            if (next != null) {
                entryKey = (String) next.entryKeys.iterator().next();
            } else {
                entryKey = null;
            }
        } else {
            // A preferred key is honored even while blocked: every entry holding it has its
            // deadline cleared.
            for (PlaylistEntry playlistEntry : (Collection<PlaylistEntry>) entryMap.values()) {
                if (playlistEntry.entryKeys.contains(entryKey)) {
                    playlistEntry.blockedUntilMs = 0L;
                }
            }
        }
        if (entryKey != null) {
            Uri currentUri = playlist.getCurrentUri();
            Preconditions.checkState(playlist.uris.containsKey(entryKey));
            playlist.currentKey = entryKey;
            Uri selectedUri = playlist.getCurrentUri();
            PlaylistOwner playlistOwner = this.owner;
            // The owner is told only when this playlist's previous URI is the one the owner is
            // currently using.
            if (currentUri.equals(playlistOwner.currentUri)) {
                playlistOwner.notifySelected(force, selectedUri);
            }
            PlaylistEntry previousEntry = (PlaylistEntry) entryMap.get(currentUri);
            previousEntry.getClass();
            PlaylistEntry selectedEntry = (PlaylistEntry) entryMap.get(selectedUri);
            selectedEntry.getClass();
            // needsRefresh moves from the previous entry to the newly selected one. If both URIs
            // are the same entry, the flag ends false.
            selectedEntry.needsRefresh = previousEntry.needsRefresh;
            previousEntry.needsRefresh = false;
            return true;
        }
        return false;
    }
}
