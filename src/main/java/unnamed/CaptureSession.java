package unnamed;

/** An open camera capture session. */
public interface CaptureSession {
}
