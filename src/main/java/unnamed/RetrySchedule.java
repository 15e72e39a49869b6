package unnamed;

import java.util.List;

/**
 * How the Tor proxy prefs batch is sent: wait for the engine with waiter, send with sender, and
 * between unanswered sends pause for the delay of that attempt (the last delay once they run out).
 */
public final class RetrySchedule {
    public final ReadyWaiter waiter;
    public final HandleLambda sender;
    public final KindLambda pause;
    public final List delays = ListFactory.listOf(1000L, 3000L);

    public RetrySchedule(ReadyWaiter waiter, HandleLambda sender, KindLambda pause) {
        this.waiter = waiter;
        this.sender = sender;
        this.pause = pause;
    }
}
