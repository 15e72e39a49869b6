package unnamed;

/** Two-argument function (Kotlin's Function2) under the name BinaryFunction. */
public interface BinaryFunction extends Function2 {
}
