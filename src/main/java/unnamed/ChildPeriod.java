package unnamed;

/** One part of a merged media period; trackInfo is known once it is prepared. */
public class ChildPeriod {
    public TrackSetArray trackInfo;

    /** Fails while the period is not prepared yet. */
    public void assertPrepared() {
        if (this.trackInfo == null) {
            throw new IllegalStateException("period is not prepared");
        }
    }
}
