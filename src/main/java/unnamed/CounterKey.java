package unnamed;

/** Identifies one counted event. */
public class CounterKey {
}
