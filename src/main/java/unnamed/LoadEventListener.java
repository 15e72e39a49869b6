package unnamed;

import java.io.IOException;

/**
 * Listener of the load events of a media source; windowIndex and periodId name the window and
 * period (see LoadEventDispatcher).
 */
public interface LoadEventListener {
    /** A load made progress; flags carries the count given with it. */
    void onLoadProgress(int windowIndex, Object periodId, LoadEventInfo event, SourceInfo data, int flags);

    void onLoadCompleted(int windowIndex, Object periodId, LoadEventInfo event, SourceInfo data);

    void onLoadCanceled(int windowIndex, Object periodId, LoadEventInfo event, SourceInfo data);

    /** finished says that no retry follows. */
    void onLoadError(int windowIndex, Object periodId, LoadEventInfo event, SourceInfo data, IOException error, boolean finished);
}
