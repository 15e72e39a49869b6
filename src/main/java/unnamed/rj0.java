package unnamed;

/** Four-argument function under its obfuscated name (j is invoke). */
public interface rj0 extends Function4 {
    Object j(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return j(first, second, third, fourth);
    }
}
