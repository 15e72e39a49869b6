// Stand-in for Compose's stringResource with format arguments under the name ResourceResolver.W.
package unnamed;

public final class ResourceResolver {
    public static String W(int id, Object[] formatArgs, Composer composer) {
        return StringResourceIds.getString(id, formatArgs, composer);
    }
}
