/*
 * Abstract subclass of BaseEntity that exposes a constant flags value of zero.
 */
package unnamed;

public abstract class BaseEntity2 extends BaseEntity {
    public static final int flags;

    static {
        flags = 0;
    }
}
