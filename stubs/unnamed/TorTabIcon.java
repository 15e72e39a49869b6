// Stand-in for Compose's Icons.Filled.Public (the Tor tab icon) under the name TorTabIcon.get.
package unnamed;

public final class TorTabIcon {
    public static mq0 get() {
        return Pages.s();
    }
}
