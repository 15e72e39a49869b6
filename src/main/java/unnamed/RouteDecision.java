package unnamed;

/** Whether a URL may load in its tab or must go to the Tor space. */
public enum RouteDecision {
    ALLOW,
    ROUTE_TO_TOR
}
