package unnamed;

/** StringUtils under the name the favorites import uses. */
public abstract class StringExt extends StringUtils {
}
