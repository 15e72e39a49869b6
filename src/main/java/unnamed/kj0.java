package unnamed;

/** No-argument function under its obfuscated name; getValue is invoke. */
public interface kj0 extends ValueSupplier {
}
