package unnamed;

/** Kotlin's CoroutineContext under its obfuscated name. */
public interface b10 {
}
