package unnamed;

/** Starts loading and reports to callback when done. */
public interface InitCallback {
    void initialize(AbstractMessageBase callback);
}
