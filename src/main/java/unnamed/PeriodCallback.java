package unnamed;

/** Told about a merged media period's progress. */
public interface PeriodCallback {
    void onContinueLoading(MergedPeriod period);

    void onPrepared(MergedPeriod period);
}
