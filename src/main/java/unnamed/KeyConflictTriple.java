/*
 * Records a key found with two values and turns it into an exception; key a with values 1 and 2
 * gives "Multiple entries with same key: a=1 and a=2".
 */
package unnamed;

public final class KeyConflictTriple {
    public final Object key;
    public final Object existingValue;
    public final Object newValue;

    public KeyConflictTriple(Object key, Object existingValue, Object newValue) {
        this.key = key;
        this.existingValue = existingValue;
        this.newValue = newValue;
    }

    public final IllegalArgumentException duplicateKeyException() {
        return new IllegalArgumentException("Multiple entries with same key: " + String.valueOf(this.key) + "=" + this.existingValue + " and " + this.key + "=" + this.newValue);
    }
}
