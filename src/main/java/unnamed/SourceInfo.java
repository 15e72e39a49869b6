package unnamed;

/** Describes the media data a load event is about (AnimationState is one). */
public interface SourceInfo {
}
