// Stand-in for Compose's Updater.set: applies a node setter to the node being built.
package unnamed;

public class Updater {
    public static void set(Composer composer, Function2 setter, Object value) {
        setter.invoke(((ComposerImpl) composer).currentNode(), value);
    }
}
