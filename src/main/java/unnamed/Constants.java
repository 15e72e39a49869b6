package unnamed;

public abstract class Constants {
    public static final ByteTag defaultTag;

    static {
        // Created once, when the class is first initialized.
        defaultTag = new ByteTag((byte)7);
        new StructuralEqualityPolicy();
    }

    /** An empty array, shared where an initial empty value is needed. */
    public static final Object[] EMPTY = new Object[0];
}
