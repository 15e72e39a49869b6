/*
 * A keyed list entry whose toString shows only the label.
 */
package unnamed;

public final class Option extends ListEntry {
	public final String key;
	public final String label;

	public Option(String key, String label) {
		this.key = key;
		this.label = label;
	}

	@Override
	public final String toString() {
		return this.label;
	}
}
