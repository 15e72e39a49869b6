/*
 * Holds a replaceable ScrollConfig anchor beside a FlingBehavior that is fixed at construction.
 */
package unnamed;

public final class FlingHolder {
    public final FlingBehavior defaultFling;
    public ScrollConfig anchor;

    public FlingHolder(ScrollConfig anchor) {
        this.anchor = anchor;
        this.defaultFling = androidx.compose.foundation.gestures.a.b;
    }
}
