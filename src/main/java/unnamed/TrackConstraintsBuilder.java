/*
 * A mutable builder of track constraints: numeric limits, fill and visibility flags, lists of
 * constraints per side plus baseline, center, guide and dimension, a chain mode, and extra entries
 * and flags. The no-argument constructor fills every field with its default, copyFrom loads every
 * field from a TrackConstraints, and the int constructor sets nothing.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class TrackConstraintsBuilder {
    public int minWidth;
    public int minHeight;
    public int maxWidth;
    public int maxHeight;
    public int minDepth;
    public int maxDepth;
    public boolean fillWidth;
    public boolean fillHeight;
    public ImmutableArrayList startConstraint;
    public ImmutableArrayList endConstraint;
    public ImmutableArrayList topConstraint;
    public ImmutableArrayList bottomConstraint;
    public ImmutableArrayList baselineConstraint;
    public int intrinsicWidth;
    public int intrinsicHeight;
    public ImmutableArrayList centerConstraint;
    public ChainMode chainMode;
    public ImmutableArrayList guideConstraint;
    public boolean isVisible;
    public ImmutableArrayList dimensionConstraint;
    public HashMap extras;
    public HashSet flags;

    public TrackConstraintsBuilder() {
        // Every size and depth limit, and both intrinsic sizes, start at Integer.MAX_VALUE.
        this.minWidth = Integer.MAX_VALUE;
        this.minHeight = Integer.MAX_VALUE;
        this.maxWidth = Integer.MAX_VALUE;
        this.maxHeight = Integer.MAX_VALUE;
        this.minDepth = Integer.MAX_VALUE;
        this.maxDepth = Integer.MAX_VALUE;
        this.fillWidth = true;
        this.fillHeight = true;
        // All list fields share the single EMPTY list instance.
        ImmutableArrayList emptyList = ImmutableArrayList.EMPTY;
        this.startConstraint = emptyList;
        this.endConstraint = emptyList;
        this.topConstraint = emptyList;
        this.bottomConstraint = emptyList;
        this.baselineConstraint = emptyList;
        this.intrinsicWidth = Integer.MAX_VALUE;
        this.intrinsicHeight = Integer.MAX_VALUE;
        this.centerConstraint = emptyList;
        this.chainMode = ChainMode.DEFAULT;
        this.guideConstraint = emptyList;
        this.isVisible = true;
        this.dimensionConstraint = emptyList;
        // Each builder gets its own empty map and set.
        this.extras = new HashMap();
        this.flags = new HashSet();
    }

    public final void copyFrom(TrackConstraints constraints) {
        this.minWidth = constraints.minWidth;
        this.minHeight = constraints.minHeight;
        this.maxWidth = constraints.maxWidth;
        this.maxHeight = constraints.maxHeight;
        this.minDepth = constraints.minDepth;
        this.maxDepth = constraints.maxDepth;
        this.fillWidth = constraints.fillWidth;
        this.fillHeight = constraints.fillHeight;
        // List fields are assigned by reference, so the builder holds the same list objects as
        // constraints.
        this.endConstraint = constraints.endConstraint;
        this.startConstraint = constraints.startConstraint;
        this.topConstraint = constraints.topConstraint;
        this.bottomConstraint = constraints.bottomConstraint;
        this.baselineConstraint = constraints.baselineConstraint;
        this.intrinsicWidth = constraints.intrinsicWidth;
        this.intrinsicHeight = constraints.intrinsicHeight;
        this.centerConstraint = constraints.centerConstraint;
        this.chainMode = constraints.chainMode;
        this.guideConstraint = constraints.guideConstraint;
        this.isVisible = constraints.isVisible;
        this.dimensionConstraint = constraints.dimensionConstraint;
        // The flag set and extras map are copied into new containers, so later adds or removes
        // here do not reach constraints, though the elements themselves are shared.
        this.flags = new HashSet(constraints.flags);
        this.extras = new HashMap(constraints.extras);
    }

    /**
     * Leaves all fields at Java defaults: numbers 0, booleans false, and references null,
     * including extras and flags.
     */
    public TrackConstraintsBuilder(int i) {
    }
}
