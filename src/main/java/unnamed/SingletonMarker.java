package unnamed;

/** Type of the composer's marker values (Composer.Empty). */
public class SingletonMarker {
}
