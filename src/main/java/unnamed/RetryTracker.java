/*
 * Tracks failures against a deadline measured in elapsed-realtime milliseconds. The value
 * -9223372036854775807 stands for an unset deadline or next-check time. recordFailure keeps the
 * first exception and starts a 200 ms window when no ActiveCounter work is active. Once the window
 * ends, it throws that exception with later ones attached as suppressed. The other constructors
 * store unrelated values in the same fields.
 */
package unnamed;

import android.os.SystemClock;

public final class RetryTracker {
    public long deadline;
    public long nextCheck;
    public Object error;
    public Object target;

    public RetryTracker(long deadline, int interval) {
        Preconditions.checkState((PendingOperation) error == null);
        this.deadline = deadline;
        // nextCheck starts one interval after the deadline.
        this.nextCheck = deadline + interval;
    }

    public RetryTracker(RetryOwner target) {
        this.target = target;
        this.deadline = -9223372036854775807L;
        this.nextCheck = -9223372036854775807L;
    }

    public RetryTracker(String text, byte[] bytes, long firstValue, long secondValue) {
        this.error = text;
        this.target = bytes;
        this.deadline = firstValue;
        this.nextCheck = secondValue;
    }

    public RetryTracker() {
    }

    /**
     * The new value gets weight 1/4 and the old average 3/4, each divided before adding. A zero
     * average takes the new value as it is. Example: new 100, average 201 gives 50 * 3 + 25 = 175.
     */
    public static long weightedAverage(long thisBatchValue, long rollingAverage) {
        if (rollingAverage == 0) {
            return thisBatchValue;
        }
        long updatedFirst4 = (rollingAverage / 4) * 3;
        long updatedLast4 = thisBatchValue / 4;
        return updatedFirst4 + updatedLast4;
    }

    public final void recordFailure(Exception e) {
        long now = SystemClock.elapsedRealtime();
        if ((Exception) this.error == null) {
            this.error = e;
        }
        // The deadline is set only while unset, and only when ActiveCounter.count, read under its
        // lock, is zero.
        if (this.deadline == -9223372036854775807L) {
            ((RetryOwner) this.target).provider.getClass();
            boolean active;
            synchronized (ActiveCounter.LOCK) {
                active = ActiveCounter.count > 0;
            }
            if (!active) {
                this.deadline = 200 + now;
            }
        }
        long deadline = this.deadline;
        if (deadline != -9223372036854775807L && now >= deadline) {
            Throwable pending = (Exception) this.error;
            // An exception is never added as suppressed to itself, which Throwable.addSuppressed
            // would reject.
            if (pending != e) {
                pending.addSuppressed(e);
            }
            Exception toThrow = (Exception) this.error;
            // The tracker is reset before throwing, so the next failure starts a new window.
            this.error = null;
            this.deadline = -9223372036854775807L;
            this.nextCheck = -9223372036854775807L;
            throw RetryTracker.<RuntimeException>sneakyThrow(toThrow);
        }
        // If the window has not ended, the next check is scheduled 50 ms from now.
        this.nextCheck = now + 50;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave a method that declares none.
        throw (T) thrown;
    }
}
