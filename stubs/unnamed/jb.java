// Stand-in for Compose's composite-key-hash apply under the obfuscated name jb.o.
package unnamed;

import kotlin.jvm.functions.Function2;

public class jb {
    public static void o(int hash, Composer composer, int same, Function2 setter) {
        CodegenUtils.applyCompositeKeyHash(hash, composer, same, setter);
    }
}
