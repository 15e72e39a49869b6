package unnamed;

/** Holds a value together with the WrapperConfig it was made with. */
public final class WrapperImpl {
    public Object value;
    public final WrapperConfig config;

    public WrapperImpl(Object value, WrapperConfig config) {
        this.value = value;
        this.config = config;
    }
}
