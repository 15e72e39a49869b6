// Stand-in for Compose's Spacer under the obfuscated name a13.c: an empty view sized by modifier.
package unnamed;

import android.view.View;

public class a13 {
    public static void c(Composer composer, Modifier modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.emit(new View(composerImpl.context), modifier);
    }
}
