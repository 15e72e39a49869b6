package unnamed;

/** Gives the key an item is grouped by. */
public interface KeyMapper {
    Object keyOf(Object item);
}
