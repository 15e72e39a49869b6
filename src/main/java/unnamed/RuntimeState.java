package unnamed;

/**
 * The state of the Tor space's engine: this base value (TorRuntime.runtimeState) while no runtime
 * is ready; ReadyState carries the runtime once its proxy prefs are applied.
 */
public class RuntimeState {
    @Override
    public String toString() {
        return "NotReady";
    }
}
