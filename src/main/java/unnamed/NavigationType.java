package unnamed;

/** Kind of a tab. Ordinals are switched on: keep the order. */
public enum NavigationType {
    NORMAL,
    PRIVATE,
    TOR
}
