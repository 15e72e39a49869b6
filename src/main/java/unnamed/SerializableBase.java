/*
 * An abstract BaseRecord subclass that only fixes the Java serialization version id.
 */
package unnamed;

public abstract class SerializableBase extends BaseRecord {
   private static final long serialVersionUID = 6588350623831699109L;
}
