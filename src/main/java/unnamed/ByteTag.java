package unnamed;

/** A tag holding one byte value. */
public final class ByteTag {
    public final byte value;

    public ByteTag(byte value) {
        this.value = value;
    }
}
