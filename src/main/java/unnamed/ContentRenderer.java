package unnamed;

/** Shows a content model's row: its name as a line of text. */
public final class ContentRenderer {
    private ContentRenderer() {
    }

    public static void render(ContentModel model, String name, Composer composer, int changed) {
        Text.text(name, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
