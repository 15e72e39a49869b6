// Stand-in for Compose's Updater.set: applies a node setter to the node being built.
package unnamed;

import kotlin.jvm.functions.Function2;

public class Updater {
    public static void set(Composer composer, Function2 setter, Object value) {
        setter.invoke(((ComposerImpl) composer).currentNode(), value);
    }
}
