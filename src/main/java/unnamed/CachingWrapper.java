/*
 * Subclass of nx2 that only forwards its px2 source to the superclass constructor.
 */
package unnamed;

public final class CachingWrapper extends nx2 {
    public CachingWrapper(px2 source) {
        super(source);
    }
}
