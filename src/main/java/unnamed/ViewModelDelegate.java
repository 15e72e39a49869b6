package unnamed;

/** A value made on first use and kept afterwards (Kotlin's Lazy). */
public interface ViewModelDelegate {
    Object getValue();
}
