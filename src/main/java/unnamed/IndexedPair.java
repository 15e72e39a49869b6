/*
 * Immutable holder pairing an item with its container and an index; the long argument is ignored.
 */
package unnamed;

public final class IndexedPair {
   public final int index;
   public final Container container;
   public final Item item;

   public IndexedPair(Container container, Item item, int index, long unused) {
      this.container = container;
      this.item = item;
      this.index = index;
   }
}
