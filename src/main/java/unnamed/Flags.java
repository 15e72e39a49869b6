/*
 * Two process-wide AtomicBoolean flags, both false at start, that any thread can read or set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Flags {
    public static final int $stable = 0;
    public static final AtomicBoolean pending = new AtomicBoolean();
    public static final AtomicBoolean cancelled = new AtomicBoolean();
}
