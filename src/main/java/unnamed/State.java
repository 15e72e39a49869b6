package unnamed;

/** A value that can be read (and observed). */
public interface State {
    Object getValue();
}
