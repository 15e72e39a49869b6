/*
 * Lite message with two optional int fields, mode and level. presenceBits marks them as set, bit 1
 * for mode and bit 2 for level. dispatch answers the runtime's requests by numeric code.
 */
package unnamed;

public final class LiteMessage extends GeneratedMessage {
    private static final LiteMessage DEFAULT_INSTANCE = new LiteMessage();
    private int presenceBits;

    private int mode;

    private int level;

    public static Builder getDefaultInstance() {
        return (Builder) DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    public final Object dispatch(int method) {
        // After subtracting 1, code 2 yields the schema info, 3 a fresh instance and 4 a builder
        // over the default instance. Any other code returns null.
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new LiteMessage();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public final void setMode(int value) {
        // The stored number is the value minus 2; for example, 5 is kept as 3.
        this.mode = value - 2;
        this.presenceBits |= 1;
    }

    public final void setLevel(int value) {
        // A value of 1 is reported instead of stored, leaving level and its presence bit
        // unchanged.
        if (value != 1) {
            this.level = value - 2;
            this.presenceBits |= 2;
        } else {
            ErrorReporter.report("Can't get the number of an unknown enum value.");
        }
    }

    static {
        registerDefaultInstance(LiteMessage.class, DEFAULT_INSTANCE);
    }
}
