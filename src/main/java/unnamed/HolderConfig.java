package unnamed;

/** Settings a holder is built with. */
public class HolderConfig {
}
