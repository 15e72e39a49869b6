package unnamed;

/** An element of a coroutine context (Kotlin's CoroutineContext.Element); its toString names it. */
public interface CoroutineElement {
}
