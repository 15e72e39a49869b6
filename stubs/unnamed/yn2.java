// Stand-in for Compose's Updater.set under the obfuscated name yn2.b.
package unnamed;

import kotlin.jvm.functions.Function2;

public class yn2 {
    public static void b(Composer composer, Function2 setter, Object value) {
        Updater.set(composer, setter, value);
    }
}
