// Stand-in for Compose's PathNode.Close (INSTANCE).
package unnamed;

public final class CloseCommand extends PathNode {
    public static final CloseCommand INSTANCE = new CloseCommand();

    private CloseCommand() {
        super(3);
    }
}
