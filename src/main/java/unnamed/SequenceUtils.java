package unnamed;

import java.util.List;

import kotlin.sequences.Sequence;

/** Sequence helpers that hand on to kotlin-stdlib (kotlin.sequences). */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    /** Runs the sequence to its end and returns its elements in order. */
    public static List toList(Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }
}
