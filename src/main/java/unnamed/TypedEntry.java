package unnamed;

/**
 * A site on the compatibility list: type is how its mode is chosen (see Closing.typeLabel), detail
 * the host.
 */
public final class TypedEntry {
    public final int type;
    public final String detail;

    public TypedEntry(int type, String detail) {
        this.type = type;
        this.detail = detail;
    }
}
