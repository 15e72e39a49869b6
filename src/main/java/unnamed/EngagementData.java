package unnamed;

/** How a tab entry was used; the code reads nothing of it. */
public final class EngagementData {
}
