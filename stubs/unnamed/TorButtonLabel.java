// Stand-in for a Compose content lambda of the Tor section: its button's content (the new-Tor-tab
// label).
package unnamed;

public final class TorButtonLabel {
    public static final ComposableLambda CONTENT = new ComposableLambda(-1196040413, false, new ResourceLabelContent((byte) 12));

    private TorButtonLabel() {
    }
}
