package unnamed;

/** Event waiting to be delivered; type 1 marks an error. */
public class PendingEvent {
    public int type;
}
