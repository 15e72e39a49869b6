package unnamed;

/** One-argument function whose call is invoke. */
public interface Invokable {
    Object invoke(Object arg);
}
