/*
 * Pairs a value with a long timestamp. The no-argument form holds Timestamp(0) and starts the
 * timestamp at Long.MIN_VALUE plus one.
 */
package unnamed;

public final class TimedHolder {
    public final Object value;
    public long timestamp;

    public TimedHolder(ValueSource source) {
        this.value = source;
        this.timestamp = 0L;
    }

    public TimedHolder() {
        this.value = new Timestamp(0L);
        this.timestamp = -9223372036854775807L;
        new lj1();
    }
}
