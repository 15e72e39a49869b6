package unnamed;

/** State value a layout node publishes, such as its window insets. */
public class NodeState {
}
