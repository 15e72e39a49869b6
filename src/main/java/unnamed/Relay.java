/*
 * Value type for one relay of a Tor circuit, whose equality and hash use all four fields, each of
 * which may be null.
 */
package unnamed;

/** A relay of a Tor circuit: its fingerprint, and the nickname, address and country when known. */
public final class Relay {
    public final String fingerprint;
    public final String nickname;
    public final String address;
    public final String country;

    public Relay(String fingerprint, String nickname, String address, String country) {
        this.fingerprint = fingerprint;
        this.nickname = nickname;
        this.address = address;
        this.country = country;
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof Relay)) {
            return false;
        }
        Relay o = (Relay) other;
        return java.util.Objects.equals(fingerprint, o.fingerprint) && java.util.Objects.equals(nickname, o.nickname)
                && java.util.Objects.equals(address, o.address) && java.util.Objects.equals(country, o.country);
    }

    @Override
    public final int hashCode() {
        // Objects.hash matches equals: relays equal field by field give the same hash, and null
        // fields hash without error.
        return java.util.Objects.hash(fingerprint, nickname, address, country);
    }

    @Override
    public final String toString() {
        return "Relay(fingerprint=" + fingerprint + ", nickname=" + nickname + ", address=" + address + ", country=" + country + ")";
    }
}
