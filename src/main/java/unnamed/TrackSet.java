package unnamed;

/** A group of tracks of one media period. */
public class TrackSet {
}
