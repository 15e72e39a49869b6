/*
 * Keeps an Android graphics layer's outline and clip in line with either a path or a rounded
 * rectangle, and counts how many other LayerClip instances use this one so their layers can be
 * freed together. setRectAndRadius stores new geometry, marks the state dirty and calls
 * updateClip, which rebuilds the outline only while dirty. getShape builds and caches a shape key
 * from the same path or rectangle. record moves the tracked dependencies into old slots, replays
 * drawing through the layer with tracking on, then calls decrementUsage on whatever is left in the
 * old slots; decrementUsage leads to releaseChildren, which frees dependencies once this instance
 * is released and unused.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;

public final class LayerClip {
    /**
     * Reused across updateClip calls: created on first need, and emptied rather than dropped when
     * a path cannot become an outline.
     */
    public Outline outline;
    /**
     * Shape key built by getShape; it stays cached until setRectAndRadius clears it.
     */
    public RequestKeyBase cachedShape;
    /**
     * When non-null, updateClip and getShape use this path instead of topLeft, size and
     * cornerRadius.
     */
    public PlatformPath path;
    public PlatformPath previousPath;
    /**
     * True when the current outline cannot clip, which makes updateClip turn layer clipping off
     * even when clip is requested.
     */
    public boolean clipPending;
    /**
     * Scratch rectangle reused to hold the path's computed bounds.
     */
    public RectF bounds;
    public OutlineCache outlineCache;
    public DrawBlock graphicsLayerScope;
    public LayoutDirection layoutDirection;
    public DrawDensity density;
    public final LayerScope layer;
    /**
     * Usage count; decrementUsage lowers it, and releaseChildren acts only once it is zero and
     * isReleased is set.
     */
    public int layerCount;
    public final SharedLambda drawBlock;
    public boolean dirty;
    public long topLeft;
    /**
     * Packed width and height; when it still equals the constructor's sentinel, the size derived
     * from pivotY is used instead.
     */
    public long size;
    public final ChildLayerTracker childrenSet;
    public long pivotX;
    public long pivotY;
    public float cornerRadius;
    public long elevation;
    public boolean clip;
    public boolean isReleased;

    public LayerClip(LayerScope layerScope) {
        this.layer = layerScope;
        this.density = FileNames.defaultDensity;
        this.layoutDirection = LayoutDirection.Ltr;
        this.graphicsLayerScope = DrawBlocks.empty;
        // Handed to layer.record in record() as the drawing callback, bound to this instance.
        this.drawBlock = new SharedLambda(this, (byte) 15);
        this.dirty = true;
        this.topLeft = 0L;
        // two packed NaN floats: size not specified
        this.size = 9205357640488583168L;
        this.childrenSet = new ChildLayerTracker();
        // The layer starts unclipped; updateClip turns clipping on later when clip is set.
        layerScope.setClip(false);
        this.pivotX = 0L;
        this.pivotY = 0L;
        this.elevation = 9205357640488583168L;
    }

    public final void updateClip() {
        Outline shownOutline;
        // Nothing is rebuilt unless geometry changed, and dirty is cleared at the end on every
        // path, so a repeat call without changes does nothing.
        if (dirty) {
            // With no requested clip and no positive shadow elevation, the layer needs no outline,
            // so any old one is removed.
            if (!clip && !(layer.getShadowElevation() > 0.0f)) {
                layer.setClip(false);
                layer.setOutline(null, 0L);
            } else {
                PlatformPath platformPath = path;
                if (platformPath != null) {
                    Path clipPath = platformPath.path;
                    RectF rectF = bounds;
                    if (rectF == null) {
                        bounds = new RectF();
                        rectF = bounds;
                    }
                    // The path's bounds give the outline size passed to setOutline below.
                    clipPath.computeBounds(rectF, false);
                    Outline outline;
                    // Above API 28 any path is accepted; older releases take only convex paths
                    // here, and any other path goes to the else branch.
                    if (Build.VERSION.SDK_INT > 28 || clipPath.isConvex()) {
                        outline = this.outline;
                        if (outline == null) {
                            outline = new Outline();
                            this.outline = outline;
                        }
                        if (Build.VERSION.SDK_INT >= 30) {
                            OutlineApi30.INSTANCE.setPath(outline, platformPath);
                        } else {
                            outline.setConvexPath(clipPath);
                        }
                        // Some outlines cannot clip; clipPending records that so the clip step
                        // below falls back.
                        clipPending = !outline.canClip();
                    } else {
                        // A non-convex path on an old release gets no outline: the stored outline
                        // is emptied and a null outline is sent.
                        Outline outline2 = this.outline;
                        if (outline2 != null) {
                            outline2.setEmpty();
                        }
                        clipPending = true;
                        outline = null;
                    }
                    this.path = platformPath;
                    if (outline != null) {
                        outline.setAlpha(layer.getAlpha());
                        shownOutline = outline;
                    } else {
                        shownOutline = null;
                    }
                    // Bounds are rounded into a packed int size; for example, a 10.6 by 20.4 path
                    // gives 11 by 20.
                    layer.setOutline(shownOutline, CoroutineUtils.packIntSize(Math.round(rectF.width()), Math.round(rectF.height())));
                    // Clipping was requested but the outline cannot clip, so clipping is turned
                    // off and the recorded display list is discarded.
                    if (clipPending && clip) {
                        layer.setClip(false);
                        layer.discardDisplayList();
                    } else {
                        layer.setClip(clip);
                    }
                } else {
                    // With no path, the outline is a rounded rectangle built from topLeft and size
                    // with cornerRadius.
                    layer.setClip(clip);
                    Outline existing = this.outline;
                    Outline roundOutline = existing;
                    if (existing == null) {
                        Outline created = new Outline();
                        this.outline = created;
                        roundOutline = created;
                    }
                    long fallbackSize = CoroutineUtils.toSize(pivotY);
                    long offset = this.topLeft;
                    long explicitSize = this.size;
                    // If size is still the constructor's sentinel, the size derived from pivotY
                    // takes its place.
                    long layerSize = explicitSize == 9205357640488583168L ? fallbackSize : explicitSize;
                    roundOutline.setRoundRect(Math.round(Offset.d(offset)), Math.round(Offset.e(offset)), Math.round(Offset.d(offset) + PackedSize.width(layerSize)), Math.round(Offset.e(offset) + PackedSize.height(layerSize)), cornerRadius);
                    roundOutline.setAlpha(layer.getAlpha());
                    // The rounded width goes in the high 32 bits and the height in the low 32
                    // bits; the mask stops a negative height from overwriting the width. For
                    // example, 100 by 50 packs as (100 << 32) | 50.
                    layer.setOutline(roundOutline, (long) Math.round(PackedSize.width(layerSize)) << 32 | Math.round(PackedSize.height(layerSize)) & 0xffffffffL);
                }
            }
        }
        dirty = false;
    }

    /**
     * Runs only after isReleased is set and layerCount reaches zero. It lowers the usage of the
     * single dependency and of every set member, which can cascade through their own
     * releaseChildren calls. It then clears both and discards this layer's display list.
     */
    public final void releaseChildren() {
        if (isReleased && layerCount == 0) {
            ChildLayerTracker tracker = childrenSet;
            LayerClip dependency = (LayerClip) tracker.dependency;
            if (dependency != null) {
                dependency.decrementUsage();
                tracker.dependency = null;
            }
            ScatterHashSet dependencies = (ScatterHashSet) tracker.dependencies;
            if (dependencies != null) {
                Object[] elements = dependencies.elements;
                long[] metadata = dependencies.metadata;
                // length is the index of the last metadata word scanned, and i runs from 0 to
                // length inclusive; for example, three metadata words mean words 0 and 1 are
                // scanned.
                int length = metadata.length - 2;
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long j = metadata[i];
                        // skip metadata groups without any occupied slot
                        if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Groups before the last have 8 slots and the last group, where i
                            // equals length, has 7: for i equal to length, ~0 >>> 31 is 1,
                            // otherwise the shift gives 0.
                            int slots = 8 - ((~(i - length)) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // A slot byte below 128 marks an element at index i * 8 + slot,
                                // whose usage is lowered.
                                if ((j & 255) < 128) {
                                    ((LayerClip) elements[(i << 3) + slot]).decrementUsage();
                                }
                                j >>= 8;
                            }
                            // A group shorter than 8 is the last one, so the scan stops.
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
                dependencies.clear();
            }
            layer.discardDisplayList();
        }
    }

    /**
     * Returns the cached key if present. Otherwise it builds a path key when a path is set, or
     * else a rectangle from topLeft and size, falling back to pivotY's size. That rectangle gets
     * the same corner on all four corners when cornerRadius is positive, and the result is cached.
     */
    public final RequestKeyBase getShape() {
        RequestKeyBase requestKeyBase;
        RequestKeyBase cached = this.cachedShape;
        PlatformPath platformPath = this.path;
        if (cached != null) {
            return cached;
        }
        if (platformPath != null) {
            PathRequestKey pathKey = new PathRequestKey(platformPath);
            this.cachedShape = pathKey;
            return pathKey;
        } else {
            long layerSize = CoroutineUtils.toSize(pivotY);
            long offset = this.topLeft;
            long explicitSize = this.size;
            if (explicitSize != 9205357640488583168L) {
                layerSize = explicitSize;
            }
            float left = Offset.d(offset);
            float top = Offset.e(offset);
            float right = PackedSize.width(layerSize) + left;
            float bottom = PackedSize.height(layerSize) + top;
            float f = this.cornerRadius;
            if (f > 0.0f) {
                long radius = AbstractMessageBase.packCorner(f, f);
                long corner = AbstractMessageBase.packCorner(CornerUnits.getX(radius), CornerUnits.getY(radius));
                requestKeyBase = new RequestKey(new RoundRectParams(left, top, right, bottom, corner, corner, corner, corner));
            } else {
                requestKeyBase = new RectRequestKey(new RectData(left, top, right, bottom));
            }
            this.cachedShape = requestKeyBase;
            return requestKeyBase;
        }
    }

    /**
     * May free this instance's own dependencies if it is already released and its count has now
     * reached zero.
     */
    public final void decrementUsage() {
        this.layerCount--;
        releaseChildren();
    }

    public final void record() {
        ChildLayerTracker tracker = this.childrenSet;
        // The current dependency and set become the old ones before recording, so after recording
        // anything still in the old slots loses one usage.
        tracker.oldDependency = (LayerClip) tracker.dependency;
        ScatterHashSet dependencies = (ScatterHashSet) tracker.dependencies;
        if (dependencies != null && dependencies.isNotEmpty()) {
            ScatterHashSet oldDependencies = (ScatterHashSet) tracker.oldDependencies;
            if (oldDependencies == null) {
                oldDependencies = new ScatterHashSet();
                tracker.oldDependencies = oldDependencies;
            }
            oldDependencies.addAll(dependencies);
            dependencies.clear();
        }
        // tracking is true only while layer.record runs the drawing block.
        tracker.tracking = true;
        LayerScope rootGraphicsLayer = this.layer;
        final DrawDensity density = this.density;
        final LayoutDirection layoutDirection = this.layoutDirection;
        final SharedLambda block = this.drawBlock;
        rootGraphicsLayer.record(density, layoutDirection, this, block);
        tracker.tracking = false;
        // The previous single dependency loses one usage here; each element of the old set does
        // the same below, and the set is then cleared.
        LayerClip oldDependency = (LayerClip) tracker.oldDependency;
        if (oldDependency != null) {
            oldDependency.decrementUsage();
        }
        ScatterHashSet stale = (ScatterHashSet) tracker.oldDependencies;
        if (stale == null || !stale.isNotEmpty()) {
            return;
        }
        Object[] elements = stale.elements;
        long[] metadata = stale.metadata;
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = metadata[i];
                // skip metadata groups without any occupied slot
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slots = 8 - ((~(i - length)) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((j & 255) < 128) {
                            ((LayerClip) elements[(i << 3) + slot]).decrementUsage();
                        }
                        j >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                } else {
                    i++;
                }
            }
        }
        stale.clear();
    }

    /**
     * Returns early only when offset, size and radius are unchanged and no path is set. Otherwise
     * any path is dropped, the cached shape and clipPending are reset, and the outline is rebuilt
     * at once through updateClip.
     */
    public final void setRectAndRadius(long newTopLeft, long newSize, float radius) {
        if (Offset.b(this.topLeft, newTopLeft) && PackedSize.equal(this.size, newSize) && this.cornerRadius == radius && path == null) {
            return;
        }
        cachedShape = null;
        path = null;
        dirty = true;
        clipPending = false;
        this.topLeft = newTopLeft;
        this.size = newSize;
        this.cornerRadius = radius;
        updateClip();
    }
}
