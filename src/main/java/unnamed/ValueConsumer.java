package unnamed;

/** A consumer of one value (accept). */
public interface ValueConsumer {
    void accept(Object value);

    /** A loader's lookup (TabHub.imageLoader): the value for key. A plain consumer has none. */
    default Object load(Object key) {
        throw new UnsupportedOperationException("not a loader");
    }
}
