package unnamed;

/** One captured video frame, handed from the camera session to the capturer's sink. */
public class CameraFrame {
}
