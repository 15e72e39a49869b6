package unnamed;

/** The string ids of StringResourceIds under the name StringResources. */
public abstract class StringResources extends StringResourceIds {
}
