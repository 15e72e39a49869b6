package unnamed;

/** Two-argument function (Kotlin's Function2) under the name TwoArgFunction. */
public interface TwoArgFunction extends Function2 {
}
