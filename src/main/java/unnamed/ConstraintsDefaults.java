/*
 * Holds two static constants: a zero index and packed zero constraints.
 */
package unnamed;

public abstract class ConstraintsDefaults {
	public static final int ZeroIndex;

	public static final long ZeroConstraints;

	static {
		ZeroIndex = 0;
		ZeroConstraints = FileNames.pack(0, 0, 15);
	}
}
