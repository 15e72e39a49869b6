/*
 * Starts LoopTask jobs for one shared LoopController in the scope it is handed. invoke makes a
 * fresh copy through k, which stores that scope as receiver, and then runs the copy's o with Unit.
 * o passes each new LoopTask, together with the stored receiver, to b7.M. Kind 0 hands over
 * LoopTask kinds 0, 1 and 2 in that order, and any other kind hands over only LoopTask kind 3.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLoopJob extends ya2 implements Function2<Object, Object, Object> {
    /**
     * Set only on copies made by k, and o casts it to k10, so calling o on an instance that never
     * went through k reads null here.
     */
    public Object receiver;
    public final byte kind;
    public final LoopController controller;

    public ActionLoopJob(LoopController loopController, c00 continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.controller = loopController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                // The scope arrives as the first argument and the continuation as the second, but
                // k takes them in the opposite order.
                return ((ActionLoopJob) k((c00) obj2, (k10) obj)).o(unit);
            default:
                return ((ActionLoopJob) k((c00) obj2, (k10) obj)).o(unit);
        }
    }

    @Override // unnamed.ya2
    public final c00 k(c00 continuation, Object receiver) {
        byte b = this.kind;
        LoopController other = this.controller;
        switch (b) {
            case 0: {
                ActionLoopJob job = new ActionLoopJob(other, continuation, (byte) 0);
                job.receiver = receiver;
                return job;
            }
            // Any kind other than 0 produces a copy of kind 1, so kinds above 1 collapse to 1 on
            // the first copy.
            default: {
                ActionLoopJob job = new ActionLoopJob(other, continuation, (byte) 1);
                job.receiver = receiver;
                return job;
            }
        }
    }

    @Override // unnamed.ya2
    public final Object o(Object result) {
        byte b = this.kind;
        LoopController controller = this.controller;
        switch (b) {
            case 0: {
                a13.M(result);
                k10 scope = (k10) this.receiver;
                b7.M(scope, null, new LoopTask(controller, null, (byte) 0), 3);
                b7.M(scope, null, new LoopTask(controller, null, (byte) 1), 3);
                // Only the result of the third b7.M call is returned; the first two results are
                // dropped.
                return b7.M(scope, null, new LoopTask(controller, null, (byte) 2), 3);
            }
            default:
                a13.M(result);
                return b7.M((k10) this.receiver, null, new LoopTask(controller, null, (byte) 3), 3);
        }
    }
}
