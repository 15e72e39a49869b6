package unnamed;

/** Marks a receiver of camera session events. */
public interface CameraEventListener {
}
