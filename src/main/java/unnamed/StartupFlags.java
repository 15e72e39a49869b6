/*
 * Holds two process-wide atomic flags, initialized and paused, both starting false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StartupFlags {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final AtomicBoolean paused = new AtomicBoolean(false);
}
