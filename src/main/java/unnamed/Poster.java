package unnamed;

/** Runs tasks on another thread. */
public interface Poster {
    void post(Runnable task);
}
