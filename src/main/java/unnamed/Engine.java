package unnamed;

import java.util.ArrayList;
import kotlin.Pair;

/**
 * The start trajectory of one Tor engine attempt: each engine state seen (a Pair of the
 * GeckoThread.State name and the ms since the attempt began), recorded by a TrajectoryRunner.
 * The list is guarded by this object's lock.
 */
public final class Engine {
    public final ArrayList trajectory = new ArrayList();
    public final long startedAtMs = System.currentTimeMillis();

    /** Records state unless it is the last one recorded. */
    public final synchronized void record(String state) {
        if (!trajectory.isEmpty() && ((Pair) trajectory.get(trajectory.size() - 1)).getFirst().equals(state)) {
            return;
        }
        trajectory.add(new Pair(state, System.currentTimeMillis() - startedAtMs));
    }

    /** The state the engine was in before it first went terminal, or null while it never did. */
    public final synchronized String diedFrom() {
        for (int i = 0; i < trajectory.size(); i++) {
            String state = (String) ((Pair) trajectory.get(i)).getFirst();
            if (EngineStates.isTerminal(state)) {
                return i == 0 ? null : (String) ((Pair) trajectory.get(i - 1)).getFirst();
            }
        }
        return null;
    }
}
