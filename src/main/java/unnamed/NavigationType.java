package unnamed;

/** Kind of a tab; GeckoSessionManager's TabMode. Ordinals are switched on: keep the order. */
public enum NavigationType {
    NORMAL,
    PRIVATE,
    TOR
}
