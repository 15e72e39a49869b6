/*
 * Wraps a check as an si: a() reads holder.h at call time, casts it to ax0, and passes it together
 * with mode to checker.f.
 */
package unnamed;

public final class StateCheck implements si {
    public final ex0 checker;
    public final dt1 holder;
    public final byte mode;

    public StateCheck(ex0 checker, dt1 holder, int mode) {
        this.checker = checker;
        this.holder = holder;
        this.mode = (byte) mode;
    }

    @Override // unnamed.si
    public final boolean a() {
        ax0 value = (ax0) this.holder.h;
        return this.checker.f(value, this.mode);
    }
}
