/*
 * Static helpers that add a rounded or plain rectangle to the android.graphics.Path held by a Job.
 * They reuse the Job's lazily created RectF and eight-entry radius array instead of allocating on
 * each call. Both helpers take the path direction from Formatter.direction(1): 0 gives
 * counter-clockwise, 1 gives clockwise, and any other value ends in ResultRouter.throwInvalidState
 * without touching the path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public interface GraphicsPath {
    /**
     * Unlike addRect, this does not check the edges for NaN. Each corner radius arrives packed in
     * a long, which CornerUnits splits into its x and y parts.
     */
    static void addRoundRect(Job job, RoundRectParams p) {
        float left = p.left;
        long topLeft = p.topLeftRadius;
        long topRight = p.topRightRadius;
        long bottomRight = p.bottomRightRadius;
        long bottomLeft = p.bottomLeftRadius;
        float right = p.right;
        float top = p.top;
        float bottom = p.bottom;
        RectF bounds = job.bounds;
        // The RectF is created once and kept on the job, so each later call overwrites it in
        // place.
        if (bounds == null) {
            bounds = new RectF();
            job.bounds = bounds;
        }
        bounds.set(left, top, right, bottom);
        float[] radii = job.radii;
        if (radii == null) {
            radii = new float[8];
            job.radii = radii;
        }
        // Android's addRoundRect reads the radii as x,y pairs in the order top-left, top-right,
        // bottom-right, bottom-left. Reordering these entries would swap corners.
        radii[0] = CornerUnits.toX(topLeft);
        radii[1] = CornerUnits.toY(topLeft);
        radii[2] = CornerUnits.toX(topRight);
        radii[3] = CornerUnits.toY(topRight);
        radii[4] = CornerUnits.toX(bottomRight);
        radii[5] = CornerUnits.toY(bottomRight);
        radii[6] = CornerUnits.toX(bottomLeft);
        radii[7] = CornerUnits.toY(bottomLeft);
        Path path = job.path;
        RectF bounds2 = job.bounds;
        bounds2.getClass();
        float[] radii2 = job.radii;
        radii2.getClass();
        Path.Direction direction = null;
        int directionKind = Formatter.direction(1);
        if (directionKind != 0) {
            if (directionKind == 1) {
                direction = Path.Direction.CW;
            } else {
                ResultRouter.throwInvalidState();
                return;
            }
        } else {
            direction = Path.Direction.CCW;
        }
        path.addRoundRect(bounds2, radii2, direction);
    }

    /**
     * graphicsPath must be a Job or the cast throws; a rectangle with any NaN edge is logged and
     * skipped, leaving bounds and path untouched.
     */
    static void addRect(GraphicsPath graphicsPath, RectData rect) {
        Job job = (Job) graphicsPath;
        float left = rect.left;
        float right = rect.right;
        float top = rect.top;
        float bottom = rect.bottom;
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            Errors.illegalState("Invalid rectangle, make sure no value is NaN");
            return;
        }
        RectF bounds = job.bounds;
        if (bounds == null) {
            bounds = new RectF();
            job.bounds = bounds;
        }
        bounds.set(left, top, right, bottom);
        Path path = job.path;
        RectF bounds2 = job.bounds;
        bounds2.getClass();
        Path.Direction direction = null;
        int directionKind = Formatter.direction(1);
        if (directionKind != 0) {
            if (directionKind == 1) {
                direction = Path.Direction.CW;
            } else {
                ResultRouter.throwInvalidState();
                return;
            }
        } else {
            direction = Path.Direction.CCW;
        }
        path.addRect(bounds2, direction);
    }
}
