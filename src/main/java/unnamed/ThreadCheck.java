package unnamed;

/** Tells (Boolean) whether the caller runs on the thread being checked. */
public interface ThreadCheck {
    Object get();
}
