package unnamed;

/** MediaPlaybackService's companion object; its constants live on the service itself. */
public final class MediaCompanion {
}
