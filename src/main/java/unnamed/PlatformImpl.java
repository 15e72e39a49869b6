package unnamed;

/** Platform-specific implementation; kind says which (9 from API 28 on, else 10). */
public final class PlatformImpl {
    public final int kind;

    public PlatformImpl(int kind) {
        this.kind = kind;
    }
}
