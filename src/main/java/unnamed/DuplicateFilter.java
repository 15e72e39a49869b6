package unnamed;

/** Keys items so that too many items with one key can be dropped. */
public interface DuplicateFilter {
    void countByKey(ItemStack stack);

    boolean isSameKey(Object one, Object two);
}
