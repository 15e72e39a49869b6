package unnamed;

/** Base of the code's lambda classes (Kotlin's Lambda): arity is the number of arguments. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
