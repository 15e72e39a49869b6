package unnamed;

import android.os.Handler;

/**
 * What a camera capturer keeps: the current session (guarded by lock) and where its frames go.
 * Camera events must arrive on the thread of the camera handler.
 */
public final class CameraSessionState {
    /** Receives the frames of the current session. */
    public interface Sink {
        void onFrame(CameraFrame frame);
    }

    public final Object lock = new Object();
    public final Handler cameraHandler;
    public final Sink sink;
    public final FrameCounter frameCounter;
    public CameraSession session;
    public boolean firstFrame;

    public CameraSessionState(Handler cameraHandler, Sink sink, FrameCounter frameCounter) {
        this.cameraHandler = cameraHandler;
        this.sink = sink;
        this.frameCounter = frameCounter;
    }

    public final void verifyThread() {
        if (Thread.currentThread() != this.cameraHandler.getLooper().getThread()) {
            throw new IllegalStateException("Wrong thread");
        }
    }

    /** Stops the current session, if any, and forgets it. */
    public final void stopCapture() {
        synchronized (this.lock) {
            CameraSession current = this.session;
            this.session = null;
            this.firstFrame = false;
            if (current != null) {
                current.stop();
            }
        }
    }
}
