package unnamed;

/** One edit (insert, delete, move selection...) applied to an edit buffer. */
public interface EditCommand {
    void applyTo(EditBuffer buffer);
}
