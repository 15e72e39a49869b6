package unnamed;

/** A call on an EngineHandle chosen by kind; kind 4 sends the handle's prefs batch (a PrefsPending). */
public final class HandleLambda {
    public final byte kind;
    public final EngineHandle handle;

    public HandleLambda(EngineHandle handle, byte kind) {
        this.kind = kind;
        this.handle = handle;
    }

    public final Object send() {
        switch (kind) {
            default:
                return handle.sendPrefs();
        }
    }
}
