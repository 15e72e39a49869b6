package unnamed;

import java.io.IOException;

/**
 * Listener of the load events of a media source; first and second name the window and period
 * (see Position).
 */
public interface Receiver {
    /** A load made progress; flags carries the count given with it. */
    void receive(int first, Object second, Handler2 event, SourceInfo data, int flags);

    void onLoadCompleted(int first, Object second, Handler2 event, SourceInfo data);

    void onLoadCanceled(int first, Object second, Handler2 event, SourceInfo data);

    /** finished says that no retry follows. */
    void onLoadError(int first, Object second, Handler2 event, SourceInfo data, IOException error, boolean finished);
}
