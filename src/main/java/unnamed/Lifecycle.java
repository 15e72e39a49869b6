package unnamed;

/** Start, stop and reset of a component; getState tells where it is. */
public interface Lifecycle {
    void start();

    void stop();

    void reset();

    int getState();

    void onRelease();

    void scheduleUpdate();
}
