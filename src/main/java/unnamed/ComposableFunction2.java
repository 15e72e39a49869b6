package unnamed;

/** Two-argument function (Kotlin's Function2) under the name ComposableFunction2. */
public interface ComposableFunction2 extends Function2 {
}
