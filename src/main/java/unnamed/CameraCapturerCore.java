package unnamed;

import android.os.Handler;

/**
 * State of a camera capturer, used on the camera thread (handler). switchState: 1 idle, 2 a switch
 * is pending, 3 a switch is in progress. Opening is retried while openAttemptsLeft lasts.
 */
public class CameraCapturerCore {
    public final Object stateLock = new Object();
    public final Handler handler;
    public final Runnable openTimeout;
    /** Reopens the camera named cameraName. */
    public final Runnable openCamera;
    public OpenSignal videoCapture = new OpenSignal();
    public Object surfaceHelper;
    public Object eventsHandler;
    public CaptureSession session;
    public SessionStatistics statistics;
    public String cameraName;
    public String pendingCameraName;
    public int switchState = 1;
    public int openAttemptsLeft;
    public boolean opening;
    public boolean firstFrameReceived;

    public CameraCapturerCore(Handler handler, Runnable openTimeout, Runnable openCamera) {
        this.handler = handler;
        this.openTimeout = openTimeout;
        this.openCamera = openCamera;
    }

    /** Fails unless called on the camera thread. */
    public void checkThread() {
        if (Thread.currentThread() != this.handler.getLooper().getThread()) {
            throw new IllegalStateException("Wrong thread");
        }
    }

    /** Opens the camera again after delayMs. */
    public void retryOpen(int delayMs) {
        this.handler.postDelayed(this.openCamera, delayMs);
    }

    /** Starts opening the camera a switch is waiting for. */
    public void switchPendingCamera() {
        if (this.pendingCameraName == null) {
            return;
        }
        this.cameraName = this.pendingCameraName;
        this.pendingCameraName = null;
        this.opening = true;
        this.openAttemptsLeft = 3;
        retryOpen(0);
    }
}
