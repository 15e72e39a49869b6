package unnamed;

/** A consumer of one value (accept). */
public interface Consumer2 {
    void accept(Object value);
}
