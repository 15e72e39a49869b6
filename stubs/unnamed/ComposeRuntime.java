// Stand-in for Compose's runtime entry points: remembered composable lambdas, mutableStateOf,
// collectAsState, materializeModifier, and the calls of lambdas and handlers of the code's
// several function types.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    /** A composable lambda for block (bodies always run here, so nothing needs remembering). */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return new ComposableLambda(key, true, block);
    }

    public static MutableState mutableStateOf(Object value) {
        return new MutableStateImpl(value);
    }

    /** The listener's current value; a later change runs the composition again. */
    public static Object collectAsState(ObservableValue listener, Composer composer) {
        return ((ComposerImpl) composer).collect(listener);
    }

    /** Compose's materializeModifier: the stand-in's modifiers need no materializing. */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** Compose's updateChangedFlags: a "static" argument bit pair (0b11) becomes "same" (0b01). */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return (flags & 0xC9249249) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    /** Calls composable content: (composer, changed) bodies, or (scope, composer, changed) ones. */
    public static void call(Object content, Object scope, Composer composer, int changed) {
        if (content instanceof ComposableLambda && ((ComposableLambda) content).block instanceof TriFunction) {
            content = ((ComposableLambda) content).block;
        }
        if (content instanceof TriFunction) {
            ((TriFunction) content).apply(scope == null ? RowScopeInstance.INSTANCE : scope, composer, changed);
        } else if (content instanceof Function2) {
            ((Function2) content).invoke(composer, changed);
        }
    }

    /** Calls a no-argument handler of any of the code's function types. */
    public static Object run(Object handler) {
        if (handler instanceof ValueSupplier) {
            return ((ValueSupplier) handler).getValue();
        }
        if (handler instanceof Producer) {
            return ((Producer) handler).produce();
        }
        if (handler instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0) handler).invoke();
        }
        if (handler instanceof Runnable) {
            ((Runnable) handler).run();
        }
        return Unit.INSTANCE;
    }

    /** Calls a one-argument handler (Kotlin's Function1). */
    public static Object run(Object handler, Object arg) {
        if (handler instanceof Function1) {
            return ((Function1) handler).invoke(arg);
        }
        return Unit.INSTANCE;
    }

    /** remember { mutableStateOf(initial) } in the current group. */
    public static MutableState rememberMutableState(Composer composer, Object initial) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object remembered = composerImpl.rememberedValue();
        if (remembered == ComposerDefaults.Empty) {
            remembered = mutableStateOf(initial);
            composerImpl.updateRememberedValue(remembered);
        }
        return (MutableState) remembered;
    }
}
