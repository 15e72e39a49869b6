package unnamed;

/** Two-argument function; a suspending one takes its continuation as the second argument. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
