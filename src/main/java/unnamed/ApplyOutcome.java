package unnamed;

/**
 * The answer to one send of the Tor proxy prefs batch: applied (AppliedResult), refused, failed or
 * no answer in time, each with the ms it took.
 */
public interface ApplyOutcome {
    long getElapsedMs();
}
