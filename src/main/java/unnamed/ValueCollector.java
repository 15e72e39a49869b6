package unnamed;

/** Collector that suspending blocks emit values into. */
public interface ValueCollector extends Collector {
}
