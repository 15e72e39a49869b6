/*
 * Holds two shared Tag constants, built from byte codes 12 and 13.
 */
package unnamed;

public final class ConstantsHolder {
    public static final Tag NORMAL_PRIORITY = new Tag((byte) 12);
    public static final Tag HIGH_PRIORITY = new Tag((byte) 13);
}
