// Stand-in for Compose's apply of the composite key hash to a new node: the stand-in's nodes need
// no key, so this only hands the hash to the setter.
package unnamed;

import kotlin.jvm.functions.Function2;

public class CodegenUtils {
    public static void applyCompositeKeyHash(int hash, Composer composer, int same, Function2 setter) {
        Updater.set(composer, setter, hash);
    }
}
