/*
 * Builds an ImmutableList for a group at an index, given an int array.
 */
package unnamed;

public interface RendererFactory {
   ImmutableList createRenderer(int index, GroupInfo group, int[] support);
}
