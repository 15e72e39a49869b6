package unnamed;

/** The string ids of StringResourceIds under the name StringRes. */
public abstract class StringRes extends StringResourceIds {
}
