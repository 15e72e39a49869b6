package unnamed;

/** Receiver a suspending block runs in. */
public interface Reference {
}
