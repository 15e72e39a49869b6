package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An update of a tab's media entry (TabCache.update) with three strings, selected by kind. Kind 2:
 * the media metadata, first the title, then the artist and the album.
 */
public final class StringsLambda implements Function1<Object, Object> {
    public final String first;
    public final String second;
    public final String third;
    public final byte kind;

    public StringsLambda(String first, String second, String third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        TabEntry entry = ((TabEntry) arg).copy();
        entry.title = first;
        entry.artist = second;
        entry.album = third;
        return entry;
    }
}
