/*
 * Wraps an array of track groups; length is read once from the array when the object is built.
 */
package unnamed;

/** Fixed list of track groups. */
public final class TrackSetArray {
    public final TrackSet[] groups;
    public final int length;

    public TrackSetArray(TrackSet[] groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public final TrackSet get(int index) {
        // An index outside 0 to length-1 throws ArrayIndexOutOfBoundsException.
        return this.groups[index];
    }
}
