package unnamed;

/** One-argument function under its obfuscated name (a is invoke). */
public interface lj0 {
    Object a(Object arg);
}
