package unnamed;

/** Fixed composable lambdas of the app's lists and dialogs. */
public final class ComposableLambdas {
    /** A download row's remove icon. */
    public static final ComposableLambda downloadActionIcon = new ComposableLambda(-1311407385, false, new ToolbarButtonContent((byte) 17));
    /** The sign-in dialog's field labels. */
    public static final ComposableLambda usernameLabel = new ComposableLambda(-1536407391, false, new ToolbarButtonContent((byte) 0));
    public static final ComposableLambda passwordLabel = new ComposableLambda(-1536407392, false, new ToolbarButtonContent((byte) 1));

    private ComposableLambdas() {
    }
}
