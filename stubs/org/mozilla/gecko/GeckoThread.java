// Stand-in for GeckoView's internal org.mozilla.gecko.GeckoThread: only the engine start state.
package org.mozilla.gecko;

public final class GeckoThread {
    public enum State {
        INITIAL, LAUNCHED, MOZGLUE_READY, LIBS_READY, JNI_READY, PROFILE_READY, RUNNING, EXITING, RESTARTING, EXITED
    }

    private static volatile State state = State.INITIAL;

    private GeckoThread() {
    }

    /** Starts the engine once per process; the stand-in engine is ready at once. */
    public static synchronized boolean launch() {
        if (state != State.INITIAL) {
            return false;
        }
        state = State.RUNNING;
        return true;
    }

    public static boolean isState(State s) {
        return state == s;
    }
}
