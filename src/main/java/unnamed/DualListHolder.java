/*
 * ListHolderBase carrying two separate ItemList instances, created anew for each holder.
 */
package unnamed;

public final class DualListHolder extends ListHolderBase {
    public final ItemList primaryChannel = new ItemList();
    public final ItemList secondaryChannel = new ItemList();
}
