package unnamed;

/** Helpers for walking modifier nodes. */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** The coordinator of an attached node; a node without one fails. */
    public static Object requireCoordinator(Object node, int kind) {
        Object coordinator = ((ModifierNode) node).coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Required coordinator for kind " + kind + " is not attached");
        }
        return coordinator;
    }

    /** Removes and returns the last node of stack, or null when stack is null or empty. */
    public static ModifierNode pop(ObjectVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        ModifierNode last = (ModifierNode) stack.content[--stack.size];
        stack.content[stack.size] = null;
        return last;
    }
}
