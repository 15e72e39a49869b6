package unnamed;

/** Marker shared by the code's function interfaces (Kotlin's Function). */
public interface FunctionMarker {
}
