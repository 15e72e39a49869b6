package unnamed;

/** Told when connecting to a service failed. */
public interface FailedListener {
    void onConnectionFailed(ConnectionStatus status);
}
