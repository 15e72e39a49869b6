/*
 * Represents an optional value that is always present. get and orNull both return the held
 * reference, and equals, hashCode and toString delegate to it. All three throw if the reference is
 * null.
 */
package unnamed;

public final class PresentOptional extends OptionalBase {
    public final Object reference;

    public PresentOptional(Object obj) {
        this.reference = obj;
    }

    @Override
    public final Object get() {
        return this.reference;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final Object orNull() {
        return this.reference;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof PresentOptional && this.reference.equals(((PresentOptional)o).reference);
    }

    @Override
    public final int hashCode() {
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String s = this.reference.toString();
        // The capacity is s.length() plus 13: twelve characters for "Optional.of(" and one for the
        // closing parenthesis.
        return StringBuilderUtils.appendAll(new StringBuilder(s.length() + 13), "Optional.of(", s, ")");
    }


}
