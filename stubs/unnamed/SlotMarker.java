// Stand-in for Compose's Composer.Empty value: what rememberedValue gives for a slot not yet set.
package unnamed;

public final class SlotMarker extends SingletonMarker {
    @Override
    public String toString() {
        return "Empty";
    }
}
