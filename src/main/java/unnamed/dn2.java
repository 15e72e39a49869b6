package unnamed;

/** Kotlin's Unit under its obfuscated name: a is Unit.INSTANCE. */
public interface dn2 {
    dn2 a = Unit.INSTANCE;
}
