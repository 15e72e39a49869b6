package unnamed;

/** Holds the shared empty immutable list. */
public final class FlatList {
    public static final ImmutableListBase EMPTY = ImmutableList.EMPTY;

    private FlatList() {
    }
}
