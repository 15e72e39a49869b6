/*
 * Describes a message type whose shared default instance is registered with GeneratedMessage when
 * the class loads. dynamicMethod answers numbered requests: 3 gives a RawMessageInfo built over
 * the default instance, 4 a fresh instance and 5 a ParserHolder; every other number gives null.
 * The constructor starts each reference field at an empty value, and items and extraItems share
 * one empty list instance.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessage {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private int bitField0;
    private ConfigEntry config;
    private boolean enabled;
    private boolean ready;
    private ListenerRef listener;
    private boolean paused;
    private ByteStrings type;
    private String label;
    private ProtoList items;
    private ProtoList extraItems;
    private CompositeMarker mapping;
    private boolean closed;

    static {
        GeneratedMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public ConfigMessage() {
        this.type = ByteStrings.EMPTY;
        this.label = "";
        this.items = EmptyProtoList.INSTANCE;
        this.extraItems = this.items;
        this.mapping = EmptyIntList.INSTANCE;
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The switch runs on method - 1, so case 2 handles request 3, case 3 handles request 4 and
        // case 4 handles request 5.
        switch (method - 1) {
            case 2: {
                return new RawMessageInfo(ConfigMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", FieldVerifier.DEFAULT, "", "", "", "", ""});
            }
            case 3: {
                return new ConfigMessage();
            }
            case 4: {
                return new ParserHolder(ConfigMessage.DEFAULT_INSTANCE);
            }
        }

        return null;
    }

}
