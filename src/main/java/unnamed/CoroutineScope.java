package unnamed;

/** One-argument function (the code's name for Kotlin's Function1). */
public interface CoroutineScope {
    Object invoke(Object arg);
}
