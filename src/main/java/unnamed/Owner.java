package unnamed;

/** What a settings switch row belongs to (FileNames.renderContent); the row does not read it. */
public interface Owner {
}
