package unnamed;

/** Object to synchronize on. */
public final class LockHolder {
}
