package unnamed;

/** Two-argument function under its obfuscated name (h is invoke). */
public interface pj0 extends Function2 {
    Object h(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return h(first, second);
    }
}
