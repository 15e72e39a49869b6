package unnamed;

/**
 * Zero-argument providers with no state; kind 2 gives the SOCKS proxy of the running Tor, or null
 * while Tor is not ready (GeckoSessionManager then refuses Tor sessions).
 */
public final class DefaultProvider implements ValueSupplier {
    public final byte kind;

    public DefaultProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        // Kind 2 is the only one the code makes.
        return TorController.proxy;
    }
}
