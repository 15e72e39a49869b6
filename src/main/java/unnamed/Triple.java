/*
 * Immutable, serializable holder for three values, with value-based equality, a hash built with
 * multiplier 31, and a parenthesised string form.
 */
package unnamed;

import java.io.Serializable;

public final class Triple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Equal only to another Triple whose three components are pairwise equal, or to itself. Each
     * component's own equals is called directly, so this instance's components must be non-null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Triple that) {
                if (first.equals(that.first) && second.equals(that.second) && third.equals(that.third)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the components as 31*(31*h1 + h2) + h3. With hashes 1, 2 and 3 that is 31*(31 + 2) + 3
     * = 1026.
     */
    @Override
    public final int hashCode() {
        int firstHash = first.hashCode() * 31;
        int secondHash = (this.second.hashCode() + firstHash) * 31;
        return this.third.hashCode() + secondHash;
    }

    @Override
    public final String toString() {
        return "(" + first + ", " + second + ", " + third + ')';
    }
}
