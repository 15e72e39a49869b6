package unnamed;

public abstract class Constants {
    public static final ByteTag defaultTag;

    static {
        // Created once, when the class is first initialized.
        defaultTag = new ByteTag((byte)7);
        new NoOpPolicy();
    }
}
