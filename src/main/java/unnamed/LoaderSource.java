package unnamed;

/** Something that loads in steps. */
public interface LoaderSource {
}
