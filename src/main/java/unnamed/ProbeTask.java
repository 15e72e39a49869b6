/*
 * One step of a ProbeRunner's state machine; the two modes differ only in which conditions they
 * test and which follow-up step they choose. While condition 22 holds, the step queues itself
 * again and returns the result of the next probe. If the mode's other conditions match, it queues
 * a ProbeStep and returns the target's second value. Otherwise it pushes that ProbeStep onto the
 * runner's stack and finishes.
 */
package unnamed;

public final class ProbeTask implements Task2 {
    public final byte mode;
    public final RangePair target;
    public final ProbeRunner owner;

    public ProbeTask(ProbeRunner owner, RangePair probe, byte targetKind) {
        this.mode = targetKind;
        this.owner = owner;
        this.target = probe;
    }

    @Override
    public final ProbeResultBase call() {
        // Mode 0 tests conditions 4 and 3 and follows with step 4; any other mode tests 4, 15, 20
        // and 3 and follows with step 18.
        if (this.mode == 0) {
            ProbeRunner self = this.owner;
            RangePair target = this.target;
            ProbeConditions c = self.conditions;
            if (c.matches(22)) {
                self.nextStep = new ProbeTask(self, target, (byte) 0);
                return ProbeRunner.resultOfProbe((Probe) c.next());
            } else if (c.matches(4, 3)) {
                self.nextStep = new ProbeStep(self, (byte) 4);
                return ProbeRunner.resultOf(target.second);
            } else {
                self.stack.push(new ProbeStep(self, (byte) 4));
                return self.finish(true, false);
            }
        } else {
            ProbeRunner self2 = this.owner;
            RangePair target2 = this.target;
            ProbeConditions c2 = self2.conditions;
            if (c2.matches(22)) {
                self2.nextStep = new ProbeTask(self2, target2, (byte) 1);
                return ProbeRunner.resultOfProbe((Probe) c2.next());
            } else if (c2.matches(4, 15, 20, 3)) {
                self2.nextStep = new ProbeStep(self2, (byte) 18);
                return ProbeRunner.resultOf(target2.second);
            } else {
                self2.stack.push(new ProbeStep(self2, (byte) 18));
                return self2.finish(true, false);
            }
        }
    }
}
