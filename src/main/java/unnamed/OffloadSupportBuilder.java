package unnamed;

/** Builds an OffloadSupport; gapless or speed change without format support is rejected. */
public final class OffloadSupportBuilder {
    public boolean formatSupported;
    public boolean gaplessSupported;
    public boolean speedChangeSupported;

    public final OffloadSupport build() {
        if (!this.formatSupported && (this.gaplessSupported || this.speedChangeSupported)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary formatSupported is false");
        }
        return new OffloadSupport(this.formatSupported, this.gaplessSupported, this.speedChangeSupported);
    }
}
