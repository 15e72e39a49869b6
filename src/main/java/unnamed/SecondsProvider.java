/*
 * Derives a duration from two second counts, ignoring all three timing inputs.
 */
package unnamed;

public interface SecondsProvider extends DurationSource {
    @Override
    default long computeDuration(TimingInput input1, TimingInput input2, TimingInput input3) {
        // Sum times one million, e.g. 2 and 3 give 5000000.
        return 1000000L * (getBaseSeconds() + getExtraSeconds());
    }

    int getBaseSeconds();

    int getExtraSeconds();
}
