package unnamed;

/** A recommended site: title is its label key (see Closing.labelRes), subtitle its url. */
public final class ListItem {
    public final String title;
    public final String subtitle;

    public ListItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
