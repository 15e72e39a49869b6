package unnamed;

/** An open camera session that delivers frames until stopped. */
public interface CameraSession {
    void stop();
}
