// Stand-in for Compose's PathNode.Close (c is the instance).
package unnamed;

public final class CloseCommand extends PathNode {
    public static final CloseCommand c = new CloseCommand();

    private CloseCommand() {
        super(3);
    }
}
