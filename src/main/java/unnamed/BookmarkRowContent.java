package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The bookmark menu row's content, by kind: 0 its text (add or remove bookmark), 1 its icon
 * (filled when the page is bookmarked).
 */
public final class BookmarkRowContent implements Function2<Object, Object, Object> {
    public final byte kind;
    public final boolean on;

    public BookmarkRowContent(byte kind, boolean on) {
        this.kind = kind;
        this.on = on;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 0) {
            Text.text(AbstractMessageBase.stringResource(c, on ? StringResourceIds.menu_remove_bookmark : StringResourceIds.menu_add_bookmark), null, 0L,
                    0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        } else {
            Icon.icon(ImageVector.named(on ? "Filled.Bookmark" : "Outlined.BookmarkBorder"), null, null, 0L, c, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
