package unnamed;

/** A continuation: resumed with the result of the call it waits for. */
public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {
}
