package unnamed;

/** Four-argument function (Kotlin's Function4). */
public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
