// Stand-in for Compose's state a list row's item modifier is given (ItemModifiers.itemModifier).
package unnamed;

public interface IconState {
}
