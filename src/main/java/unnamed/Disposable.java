package unnamed;

/** Something that releases what it holds on dispose (kotlinx's DisposableHandle). */
public interface Disposable {
    void dispose();
}
