package unnamed;

/** The result of probing Tor's SOCKS port (ProbeResult). */
public interface ProbeOutcome {
}
