package unnamed;

/** Something that can be cancelled with a cause (kotlinx's cancellable handle). */
public interface Cancellable {
    void cancel(Throwable cause);
}
