// Stand-in for Compose's rememberComposableLambda (see below).
package unnamed;

/** Compose's rememberComposableLambda under the name RuntimeHelpers.rememberLambda. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposeRuntime.rememberComposableLambda(key, block, composer);
    }
}
