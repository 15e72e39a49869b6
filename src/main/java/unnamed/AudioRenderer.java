package unnamed;

/** An audio renderer; its events go out through dispatcher. */
public final class AudioRenderer {
    public final EventDispatcher dispatcher;

    public AudioRenderer(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
