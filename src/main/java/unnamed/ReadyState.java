/*
 * A runtime state that holds a ready GeckoRuntime, with equality and hash based on that runtime.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.mozilla.geckoview.GeckoRuntime;

public final class ReadyState extends RuntimeState {
    public final GeckoRuntime runtime;

    public ReadyState(GeckoRuntime runtime) {
        this.runtime = runtime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyState)) {
            return false;
        }
        ReadyState readyState = (ReadyState) other;
        return Intrinsics.areEqual(runtime, readyState.runtime);
    }

    @Override
    public final int hashCode() {
        // This calls hashCode on the runtime directly, so runtime must not be null here, although
        // equals compares it through areEqual.
        return runtime.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(runtime=" + runtime + ")";
    }
}
