/*
 * Wraps one italic flag taken from an int, where any non-zero value means italic, with value
 * equality and a printable name.
 */
package unnamed;

public final class FontStyle {
    public final boolean italic;

    public FontStyle(int value) {
        this.italic = value != 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FontStyle) && this.italic == ((FontStyle) obj).italic;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.italic ? 1 : 0);
    }

    @Override
    public final String toString() {
        return !this.italic ? "Normal" : this.italic ? "Italic" : "Invalid";
    }
}
