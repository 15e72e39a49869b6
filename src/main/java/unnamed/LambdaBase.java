package unnamed;

/** Kotlin's Lambda under the name LambdaBase. */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
