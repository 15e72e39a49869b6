package unnamed;

/** Takes one value and returns nothing. */
public interface Sink {
    void accept(Object value);
}
