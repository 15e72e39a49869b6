/*
 * Immutable host and port of a SOCKS endpoint. Equality and hash use both fields, so two proxies
 * for the same host and port compare equal.
 */
package unnamed;

/** The SOCKS proxy of a running Tor. */
public final class TorProxy {
    public final String host;
    public final int port;

    public TorProxy(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TorProxy && ((TorProxy) other).port == port
                && java.util.Objects.equals(((TorProxy) other).host, host);
    }

    @Override
    public final int hashCode() {
        // A null host hashes as 0, so the hash is then just the port.
        return java.util.Objects.hashCode(host) * 31 + port;
    }

    @Override
    public final String toString() {
        return "TorProxy(host=" + host + ", port=" + port + ")";
    }
}
