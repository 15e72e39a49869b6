package unnamed;

/** The object a SharedStateAdapter hands its work to (getDelegate). */
public class Delegate {

    /** Compose's rememberComposableLambda (stand-in). */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposeRuntime.rememberComposableLambda(key, block, composer);
    }
}
