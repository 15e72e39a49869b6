package unnamed;

/** Receives the values of a flow; emit may suspend through continuation. */
public interface Collector {
    Object emit(Object value, kotlin.coroutines.Continuation continuation);
}
