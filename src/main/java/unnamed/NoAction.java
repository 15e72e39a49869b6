package unnamed;

/** Recovery's choice to stop trying: the failure is terminal. */
public final class NoAction {
    public static final NoAction INSTANCE = new NoAction();

    private NoAction() {
    }
}
