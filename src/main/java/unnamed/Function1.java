package unnamed;

/** One-argument function; the code also names this type CoroutineScope. */
public interface Function1 extends CoroutineScope {
}
