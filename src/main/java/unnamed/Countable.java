/*
 * A Function3 that also reports a count through getCount.
 */
package unnamed;

public interface Countable extends Function3 {

	int getCount();
}
