package unnamed;

/** The group a tab entry belongs to; the code reads nothing of it. */
public final class EntryGroup {
}
