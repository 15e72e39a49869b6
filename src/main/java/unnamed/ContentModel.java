package unnamed;

/** What ContentRenderer shows under a name (BinaryDispatcher mode 0). */
public interface ContentModel {
}
