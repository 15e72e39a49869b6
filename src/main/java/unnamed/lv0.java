package unnamed;

/** Kotlin's Lambda under the name lv0. */
public abstract class lv0 extends Lambda {
    public lv0(int arity) {
        super(arity);
    }
}
