package unnamed;

/** Flow of values: collect hands each value to collector, suspending through continuation. */
public interface UpstreamFlow {
    Object collect(Collector collector, kotlin.coroutines.Continuation continuation);
}
