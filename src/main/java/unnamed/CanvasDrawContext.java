package unnamed;

import android.graphics.Canvas;

/** Canvas being drawn on and the packed size of the area (see SizeMath). */
public final class CanvasDrawContext {
    public Canvas canvas;
    public long size;

    public CanvasDrawContext(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public final Canvas canvas() {
        return this.canvas;
    }

    public final long size() {
        return this.size;
    }

    public final void setSize(long size) {
        this.size = size;
    }
}
