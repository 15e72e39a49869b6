package unnamed;

/**
 * Zero-argument function returning an Object. StateSetter returns the unit value from it.
 */
public interface ValueSupplier extends FunctionMarker {
    Object getValue();
}
