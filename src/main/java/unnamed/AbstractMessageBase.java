package unnamed;

/** Callback of a metadata load: told when loading failed. */
public abstract class AbstractMessageBase {
    public abstract void onFailed(Throwable error);

    /** Compose's stringResource (stand-in): the string id in the composition's context. */
    public static String stringResource(Composer composer, int id) {
        return ((ComposerImpl) composer).context.getString(id);
    }
}
