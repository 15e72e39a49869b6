package unnamed;

/** Told when a loader wants to continue loading. */
public interface SessionListener2 {
    void onDisposed(LoaderSource source);
}
