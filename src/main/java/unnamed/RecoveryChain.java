package unnamed;

/**
 * One opening of the Tor space across its engine recycles: an id for the evidence, and how many
 * recycles (restarts of the :tor process) it has used, at most 3.
 */
public final class RecoveryChain {
    public final String id;
    public final int recycles;

    public RecoveryChain(String id, int recycles) {
        this.id = id;
        this.recycles = recycles;
    }
}
